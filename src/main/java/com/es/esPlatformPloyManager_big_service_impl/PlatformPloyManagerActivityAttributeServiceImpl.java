/*
 * Binds the base service to the attribute param and result types and routes each inherited call
 * through ActivityAttributeService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityAttributeParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityAttributeResultBean;
import com.es.ployUnit.api.service.ActivityAttributeService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityAttributeServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityAttributeParamBean, PlatformPloyManagerActivityAttributeResultBean> {

    /**
     * Resolved by field name, then by type. The base reads it only through getService, so it is
     * fetched on every call.
     */
    @Resource
    private ActivityAttributeService activityAttributeService;

    @Override
    protected BaseService getService() {
        return activityAttributeService;
    }
}
