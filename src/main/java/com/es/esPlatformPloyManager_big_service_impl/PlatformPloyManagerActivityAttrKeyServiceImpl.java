/*
 * Binds the generic base service to the attribute-key param and result beans. Every base doSearch,
 * doInsert and doUpdate goes to the injected ActivityAttrKeyService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityAttrKeyParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityAttrKeyResultBean;
import com.es.ployUnit.api.service.ActivityAttrKeyService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityAttrKeyServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityAttrKeyParamBean, PlatformPloyManagerActivityAttrKeyResultBean> {

    @Resource
    private ActivityAttrKeyService activityAttrKeyService;

    @Override
    protected BaseService getService() {
        return activityAttrKeyService;
    }
}
