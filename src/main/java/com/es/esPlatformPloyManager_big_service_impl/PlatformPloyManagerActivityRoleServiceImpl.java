/*
 * Binds the base service to the role bean pair and delegates each inherited operation to
 * ActivityRoleService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityRoleParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityRoleResultBean;
import com.es.ployUnit.api.service.ActivityRoleService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityRoleServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityRoleParamBean, PlatformPloyManagerActivityRoleResultBean> {

    @Resource
    private ActivityRoleService activityRoleService;

    /**
     * Searches, inserts and updates all use this same injected unit service.
     */
    @Override
    protected BaseService getService() {
        return activityRoleService;
    }
}
