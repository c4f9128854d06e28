/*
 * Registers the inherited activity attribute-key service implementation as a Spring bean under
 * that name, adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityAttrKeyServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityAttrKeyService")
public class PlatformPloyManagerActivityAttrKeyServiceImplExtend extends PlatformPloyManagerActivityAttrKeyServiceImpl {

}
