/*
 * Binds the base service to the site attribute-value bean pair. The base copies each row returned
 * by ActivitySiteAttrValueService into the result bean class bound here.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivitySiteAttrValueParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivitySiteAttrValueResultBean;
import com.es.ployUnit.api.service.ActivitySiteAttrValueService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivitySiteAttrValueServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivitySiteAttrValueParamBean, PlatformPloyManagerActivitySiteAttrValueResultBean> {

    /**
     * Injected by field name first, then by type, before the bean is first used.
     */
    @Resource
    private ActivitySiteAttrValueService activitySiteAttrValueService;

    @Override
    protected BaseService getService() {
        return activitySiteAttrValueService;
    }
}
