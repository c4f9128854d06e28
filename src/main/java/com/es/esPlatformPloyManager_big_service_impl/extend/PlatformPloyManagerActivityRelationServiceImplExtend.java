/*
 * Registers the inherited activity relation service implementation as a Spring bean under that
 * name, adding no behaviour.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityRelationService")
public class PlatformPloyManagerActivityRelationServiceImplExtend extends PlatformPloyManagerActivityRelationServiceImpl {

}
