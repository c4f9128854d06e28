/*
 * Registers the inherited activity site attribute-value service implementation as a Spring bean
 * under that name, adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivitySiteAttrValueServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivitySiteAttrValueService")
public class PlatformPloyManagerActivitySiteAttrValueServiceImplExtend extends PlatformPloyManagerActivitySiteAttrValueServiceImpl {

}
