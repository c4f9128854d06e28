/*
 * Puts each of nine activity services through one round trip. The bean named after the entity must
 * be its Extend subclass. An insert by activity code must then be found exactly once, as the bound
 * result type and with the same id, and an update to a new code must move the match. Param and
 * result classes are read from each service's generics, so one loop covers every type.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.ParamUtils;
import com.kuka.pojo.api.SearchFilter;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.GenericTypeResolver;

import static org.junit.Assert.assertEquals;

public class PlatformPloyManagerServicesTest {

    @Test
    public void eachServiceInsertsSearchesAndUpdatesThroughItsUnitService() {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml", "stubs.xml")) {
            // Info and TrophyCard are left out here; the jobs test covers their added behaviour.
            for (String name : new String[]{"AttrKey", "AttrValue", "Attribute", "Log", "Prize", "Relation", "Role", "SiteAttrKey", "SiteAttrValue"}) {
                PlatformPloyManagerBaseServiceImpl service =
                        (PlatformPloyManagerBaseServiceImpl) context.getBean("platformPloyManagerActivity" + name + "Service");
                assertEquals("PlatformPloyManagerActivity" + name + "ServiceImplExtend", service.getClass().getSimpleName());
                Class<?>[] beanClasses = GenericTypeResolver.resolveTypeArguments(service.getClass(), PlatformPloyManagerBaseServiceImpl.class);
                // BeanWrapperImpl sets and reads properties by name, so no param type has to be
                // named.
                BeanWrapperImpl paramBean = new BeanWrapperImpl(BeanUtils.instantiateClass(beanClasses[0]));
                paramBean.setPropertyValue("activityCode", "HD" + name);
                service.doInsert(paramBean.getWrappedInstance());

                List found = service.doSearch(byCode("HD" + name), new Page(), null);
                assertEquals(1, found.size());
                assertEquals(beanClasses[1], found.get(0).getClass());
                // The id on the param bean after the insert must match the id copied into the
                // result.
                assertEquals(paramBean.getPropertyValue("id"), new BeanWrapperImpl(found.get(0)).getPropertyValue("id"));

                paramBean.setPropertyValue("activityCode", "HD" + name + "2");
                service.doUpdate(paramBean.getWrappedInstance());
                // After the update, the old code matches nothing.
                assertEquals(0, service.doSearch(byCode("HD" + name), new Page(), null).size());
                assertEquals(1, service.doSearch(byCode("HD" + name + "2"), new Page(), null).size());
            }
        }
    }

    private static SearchFilter byCode(String activityCode) {
        return ParamUtils.getSearchFilter(new SearchFilter(), Collections.singletonMap("activityCode", activityCode));
    }
}
