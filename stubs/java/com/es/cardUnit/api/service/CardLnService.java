package com.es.cardUnit.api.service;

import com.kuka.pojo.api.BaseService;

/**
 * Stand-in for the card unit's CardLnService, which runs elsewhere; stubs.MemoryService implements it.
 */
public interface CardLnService extends BaseService {
}
