package com.es.ployUnit.api.service;

import com.kuka.pojo.api.BaseService;

/**
 * Stand-in for the ploy unit's ActivityAttributeService, which runs elsewhere; stubs.MemoryService implements it.
 */
public interface ActivityAttributeService extends BaseService {
}
