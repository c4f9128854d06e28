package com.kuka.orgUnit.api.service;

import com.kuka.pojo.api.BaseService;

/**
 * Stand-in for the org unit's SystemRegionService, which runs elsewhere; stubs.MemoryService implements it.
 */
public interface SystemRegionService extends BaseService {
}
