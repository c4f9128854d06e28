/*
 * Registers the inherited activity attribute service implementation as a Spring bean under that
 * name, adding no behaviour of its own.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityAttributeServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityAttributeService")
public class PlatformPloyManagerActivityAttributeServiceImplExtend extends PlatformPloyManagerActivityAttributeServiceImpl {

}
