/*
 * Binds the base service to the site attribute-key param and result beans, forwarding every
 * inherited search, insert and update to ActivitySiteAttrKeyService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivitySiteAttrKeyParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivitySiteAttrKeyResultBean;
import com.es.ployUnit.api.service.ActivitySiteAttrKeyService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivitySiteAttrKeyServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivitySiteAttrKeyParamBean, PlatformPloyManagerActivitySiteAttrKeyResultBean> {

    @Resource
    private ActivitySiteAttrKeyService activitySiteAttrKeyService;

    @Override
    protected BaseService getService() {
        return activitySiteAttrKeyService;
    }
}
