/*
 * Binds the base service to the relation param and result beans. Search rows come back as relation
 * result beans copied from the unit's rows.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityRelationParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityRelationResultBean;
import com.es.ployUnit.api.service.ActivityRelationService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityRelationServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityRelationParamBean, PlatformPloyManagerActivityRelationResultBean> {

    /**
     * Resolved by field name, then by type, when the context wires this bean.
     */
    @Resource
    private ActivityRelationService activityRelationService;

    @Override
    protected BaseService getService() {
        return activityRelationService;
    }
}
