/*
 * Registers the inherited activity role service implementation as a Spring bean under that name,
 * adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityRoleServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityRoleService")
public class PlatformPloyManagerActivityRoleServiceImplExtend extends PlatformPloyManagerActivityRoleServiceImpl {

}
