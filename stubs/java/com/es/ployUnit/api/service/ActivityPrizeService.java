package com.es.ployUnit.api.service;

import com.kuka.pojo.api.BaseService;

/**
 * Stand-in for the ploy unit's ActivityPrizeService, which runs elsewhere; stubs.MemoryService implements it.
 */
public interface ActivityPrizeService extends BaseService {
}
