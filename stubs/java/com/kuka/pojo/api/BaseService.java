package com.kuka.pojo.api;

import java.util.List;

/**
 * Stand-in for the maker's com.kuka.pojo.api.BaseService, the interface of every unit service.
 */
public interface BaseService {

    List doSearch(SearchFilter filter, Page page, String orderby);

    void doInsert(Object bean);

    void doUpdate(Object bean);

    void doRemove(Object bean);

    void batchInsert(List beans);
}
