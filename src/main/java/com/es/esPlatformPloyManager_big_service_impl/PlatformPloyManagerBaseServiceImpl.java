/*
 * Generic base for the platform activity services. A subclass binds param type P and result type R
 * and supplies its unit BaseService, and this class forwards searches, inserts and updates to it.
 * Overridable hooks, which are no-ops here, wrap each call.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.kuka.pojo.api.BaseService;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.SearchFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.core.GenericTypeResolver;

public abstract class PlatformPloyManagerBaseServiceImpl<P, R> {

    @Resource
    protected Map commonconfigMap;

    /**
     * Resolved at construction from the runtime subclass's type arguments. If R is left unbound,
     * the resolver returns null and construction fails.
     */
    private final Class<?> resultClass =
            GenericTypeResolver.resolveTypeArguments(getClass(), PlatformPloyManagerBaseServiceImpl.class)[1];

    protected abstract BaseService getService();

    public List doSearch(SearchFilter filter, Page page, String orderby) {
        // The hook's return value replaces the caller's order-by.
        orderby = beforeDoSearch(filter, page, orderby);
        List result = new ArrayList();
        for (Object row : getService().doSearch(filter, page, orderby)) {
            Object resultBean = BeanUtils.instantiateClass(resultClass);
            // Copies same-named, type-compatible properties; any R fields the row lacks stay null.
            BeanUtils.copyProperties(row, resultBean);
            result.add(resultBean);
        }
        return afterDoSearch(result, filter);
    }

    public void doInsert(P paramBean) {
        beforeDoInsert(paramBean);
        // An insert runs its own hook first, then the hook it shares with doUpdate.
        beforeDoInsertUpdate(paramBean);
        getService().doInsert(paramBean);
        afterDoInsertUpdate(paramBean);
    }

    public void doUpdate(P paramBean) {
        beforeDoInsertUpdate(paramBean);
        getService().doUpdate(paramBean);
        afterDoInsertUpdate(paramBean);
    }

    public String beforeDoSearch(SearchFilter filter, Page page, String orderby) {
        return orderby;
    }

    protected List afterDoSearch(List result, SearchFilter filter) {
        return result;
    }

    protected void beforeDoInsert(P paramBean) {
    }

    protected void beforeDoInsertUpdate(P paramBean) {
    }

    protected void afterDoInsertUpdate(P paramBean) {
    }
}
