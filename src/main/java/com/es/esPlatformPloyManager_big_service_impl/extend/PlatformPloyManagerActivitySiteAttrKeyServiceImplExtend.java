/*
 * Registers the inherited activity site attribute-key service implementation as a Spring bean
 * under that name, adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivitySiteAttrKeyServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivitySiteAttrKeyService")
public class PlatformPloyManagerActivitySiteAttrKeyServiceImplExtend extends PlatformPloyManagerActivitySiteAttrKeyServiceImpl {

}
