/*
 * Binds the base service to the activity-info param and result beans, delegating each inherited
 * operation to ActivityInfoService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityInfoParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityInfoResultBean;
import com.es.ployUnit.api.service.ActivityInfoService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityInfoServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityInfoParamBean, PlatformPloyManagerActivityInfoResultBean> {

    /**
     * Injected by field name first, then by type. The hooks stay as the base's no-ops here.
     */
    @Resource
    private ActivityInfoService activityInfoService;

    @Override
    protected BaseService getService() {
        return activityInfoService;
    }
}
