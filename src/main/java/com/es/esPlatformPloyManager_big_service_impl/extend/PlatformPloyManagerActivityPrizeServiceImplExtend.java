/*
 * Registers the inherited activity prize service implementation as a Spring bean under that name,
 * adding no behaviour of its own.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityPrizeServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityPrizeService")
public class PlatformPloyManagerActivityPrizeServiceImplExtend extends PlatformPloyManagerActivityPrizeServiceImpl {

}
