package com.kuka.pojo.api;

/**
 * Stand-in for the maker's com.kuka.pojo.api.Page, which no registry serves. The in-memory unit
 * services do not page, so it has no members.
 */
public class Page {
}
