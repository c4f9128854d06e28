/*
 * Registers the inherited activity attribute-value service implementation as a Spring bean under
 * that name, adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityAttrValueServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityAttrValueService")
public class PlatformPloyManagerActivityAttrValueServiceImplExtend extends PlatformPloyManagerActivityAttrValueServiceImpl {

}
