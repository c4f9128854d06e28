/*
 * Registers the inherited activity log service implementation as a Spring bean under that name,
 * adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityLogServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityLogService")
public class PlatformPloyManagerActivityLogServiceImplExtend extends PlatformPloyManagerActivityLogServiceImpl {

}
