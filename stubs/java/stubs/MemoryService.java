package stubs;

import com.es.cardUnit.api.service.CardLnService;
import com.es.ployUnit.api.service.ActivityAttrKeyService;
import com.es.ployUnit.api.service.ActivityAttrValueService;
import com.es.ployUnit.api.service.ActivityAttributeService;
import com.es.ployUnit.api.service.ActivityInfoService;
import com.es.ployUnit.api.service.ActivityLogService;
import com.es.ployUnit.api.service.ActivityPrizeService;
import com.es.ployUnit.api.service.ActivityRelationService;
import com.es.ployUnit.api.service.ActivityRoleService;
import com.es.ployUnit.api.service.ActivitySiteAttrKeyService;
import com.es.ployUnit.api.service.ActivitySiteAttrValueService;
import com.es.ployUnit.api.service.ActivityTrophyCardService;
import com.kuka.orgUnit.api.service.OrgInfoService;
import com.kuka.orgUnit.api.service.SystemRegionService;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.SearchFilter;
import com.kuka.pojo.api.SearchRule;

import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Stand-in for the ploy, card and org unit services, which run elsewhere: one in-memory table of
 * rows of one class, keyed by one property.
 */
public class MemoryService implements ActivityInfoService, ActivityTrophyCardService, ActivityAttrKeyService,
        ActivityAttrValueService, ActivityAttributeService, ActivityLogService, ActivityPrizeService,
        ActivityRelationService, ActivityRoleService, ActivitySiteAttrKeyService, ActivitySiteAttrValueService,
        CardLnService, OrgInfoService, SystemRegionService {

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private final Class<?> rowClass;
    private final String key;
    private final List<Object> rows = new ArrayList<Object>();
    private int nextKey;

    public MemoryService(Class<?> rowClass, String key) {
        this.rowClass = rowClass;
        this.key = key;
    }

    public void setRows(List<?> seed) {
        rows.addAll(seed);
    }

    @Override
    public List doSearch(SearchFilter filter, Page page, String orderby) {
        List result = new ArrayList();
        for (Object row : rows) {
            if (passes(new BeanWrapperImpl(row), filter)) {
                BeanWrapper copy = new BeanWrapperImpl(BeanUtils.instantiateClass(rowClass));
                copyValues(row, copy);
                result.add(copy.getWrappedInstance());
            }
        }
        return result;
    }

    @Override
    public void doInsert(Object bean) {
        BeanWrapper row = new BeanWrapperImpl(BeanUtils.instantiateClass(rowClass));
        copyValues(bean, row);
        if (row.getPropertyValue(key) == null) {
            row.setPropertyValue(key, ++nextKey);
            new BeanWrapperImpl(bean).setPropertyValue(key, nextKey);
        }
        rows.add(row.getWrappedInstance());
    }

    @Override
    public void batchInsert(List beans) {
        for (Object bean : beans) {
            doInsert(bean);
        }
    }

    @Override
    public void doUpdate(Object bean) {
        Object id = new BeanWrapperImpl(bean).getPropertyValue(key);
        for (Object row : rows) {
            if (id != null && id.equals(new BeanWrapperImpl(row).getPropertyValue(key))) {
                copyValues(bean, new BeanWrapperImpl(row));
            }
        }
    }

    @Override
    public void doRemove(Object bean) {
        final Map<String, Object> values = values(bean);
        rows.removeIf(row -> {
            BeanWrapper wrapper = new BeanWrapperImpl(row);
            for (Map.Entry<String, Object> value : values.entrySet()) {
                if (!wrapper.isReadableProperty(value.getKey())
                        || !value.getValue().equals(wrapper.getPropertyValue(value.getKey()))) {
                    return false;
                }
            }
            return true;
        });
    }

    private static Map<String, Object> values(Object bean) {
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        Map<String, Object> values = new HashMap<String, Object>();
        for (PropertyDescriptor property : wrapper.getPropertyDescriptors()) {
            Object value = wrapper.isReadableProperty(property.getName()) && !"class".equals(property.getName())
                    ? wrapper.getPropertyValue(property.getName()) : null;
            if (value != null) {
                values.put(property.getName(), value);
            }
        }
        return values;
    }

    private static void copyValues(Object bean, BeanWrapper row) {
        for (Map.Entry<String, Object> value : values(bean).entrySet()) {
            if (row.isWritableProperty(value.getKey())) {
                row.setPropertyValue(value.getKey(), value.getValue());
            }
        }
    }

    private static boolean passes(BeanWrapper row, SearchFilter filter) {
        if (filter == null || filter.getRules() == null) {
            return true;
        }
        for (SearchRule rule : filter.getRules()) {
            if (!row.isReadableProperty(rule.getField())) {
                continue;
            }
            Object value = row.getPropertyValue(rule.getField());
            String op = rule.getOp() == null ? "eq" : rule.getOp();
            if (value == null ? !"ne".equals(op) : !matches(value, op, rule.getData())) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(Object value, String op, String data) {
        if ("ne".equals(op)) {
            return !String.valueOf(value).equals(data);
        }
        if ("ge".equals(op) || "le".equals(op)) {
            Integer compared = compare(value, data);
            return compared != null && ("ge".equals(op) ? compared >= 0 : compared <= 0);
        }
        return Arrays.asList(data.split(",")).contains(String.valueOf(value));
    }

    private static Integer compare(Object value, String data) {
        if (!(value instanceof Date)) {
            return String.valueOf(value).compareTo(data);
        }
        try {
            return ((Date) value).compareTo(DateUtils.parseDate(data, DATE_PATTERNS));
        } catch (ParseException e) {
            return null;
        }
    }
}
