/*
 * Binds the base service to the activity-log bean pair, sending every inherited search, insert and
 * update to ActivityLogService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityLogParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityLogResultBean;
import com.es.ployUnit.api.service.ActivityLogService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityLogServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityLogParamBean, PlatformPloyManagerActivityLogResultBean> {

    @Resource
    private ActivityLogService activityLogService;

    /**
     * The base resolves R from this class's generics and calls this method for each delegated
     * operation.
     */
    @Override
    protected BaseService getService() {
        return activityLogService;
    }
}
