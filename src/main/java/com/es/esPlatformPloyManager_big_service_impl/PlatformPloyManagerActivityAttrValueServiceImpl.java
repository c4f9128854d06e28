/*
 * Binds the base service to the attribute-value bean pair, so base searches, inserts and updates
 * all go to ActivityAttrValueService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityAttrValueParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityAttrValueResultBean;
import com.es.ployUnit.api.service.ActivityAttrValueService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityAttrValueServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityAttrValueParamBean, PlatformPloyManagerActivityAttrValueResultBean> {

    @Resource
    private ActivityAttrValueService activityAttrValueService;

    @Override
    protected BaseService getService() {
        return activityAttrValueService;
    }
}
