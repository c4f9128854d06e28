/*
 * Binds the base service to the trophy-card param and result beans and forwards each inherited
 * call to ActivityTrophyCardService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityTrophyCardParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityTrophyCardResultBean;
import com.es.ployUnit.api.service.ActivityTrophyCardService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityTrophyCardServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityTrophyCardParamBean, PlatformPloyManagerActivityTrophyCardResultBean> {

    @Resource
    private ActivityTrophyCardService activityTrophyCardService;

    @Override
    protected BaseService getService() {
        return activityTrophyCardService;
    }
}
