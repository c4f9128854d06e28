/*
 * Adds hooks around the activity service's search, insert and save operations. beforeDoSearch
 * turns panel inputs (date range, card type, activity status) into extra SearchRule entries on the
 * filter. afterDoSearch enriches each returned activity with card type names, a status label, a
 * push platform name and its region and organisation coverage, using one batched query per related
 * service. beforeDoInsertUpdate checks the required text fields, parses the two date strings and
 * rejects a name already used by an activity created in the current year, and beforeDoInsert
 * assigns a generated activity code and a creation date. afterDoInsertUpdate deletes the
 * activity's coverage and card rows, then rebuilds them from the submitted JSON and card line
 * code.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.cardUnit.api.resultBean.CardLnResultBean;
import com.es.cardUnit.api.service.CardLnService;
import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityInfoServiceImpl;
import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityInfoParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityInfoResultBean;
import com.es.ployUnit.api.paramBean.ActivityRelationParamBean;
import com.es.ployUnit.api.paramBean.ActivityTrophyCardParamBean;
import com.es.ployUnit.api.resultBean.ActivityInfoResultBean;
import com.es.ployUnit.api.resultBean.ActivityRelationResultBean;
import com.es.ployUnit.api.resultBean.ActivityTrophyCardResultBean;
import com.es.ployUnit.api.service.ActivityInfoService;
import com.es.ployUnit.api.service.ActivityPrizeService;
import com.es.ployUnit.api.service.ActivityRelationService;
import com.es.ployUnit.api.service.ActivityTrophyCardService;
import com.google.common.collect.Lists;
import com.kuka.orgUnit.api.resultBean.OrgInfoResultBean;
import com.kuka.orgUnit.api.resultBean.SystemRegionResultBean;
import com.kuka.orgUnit.api.service.OrgInfoService;
import com.kuka.orgUnit.api.service.SystemRegionService;
import com.kuka.pojo.DateUtil;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.ParamUtils;
import com.kuka.pojo.api.SearchFilter;
import com.kuka.pojo.api.SearchRule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named platformPloyManagerActivityInfoService. Each overridden hook
 * below calls its superclass version first and then adds its own work.
 */
@Service("platformPloyManagerActivityInfoService")
public class PlatformPloyManagerActivityInfoServiceImplExtend extends PlatformPloyManagerActivityInfoServiceImpl {

    /**
     * Queried in beforeDoSearch with a prizeType parameter, and its results are read as
     * ActivityTrophyCardResultBean rows that carry activity codes.
     */
    @Resource
    private ActivityPrizeService activityPrizeService;

    @Resource
    private ActivityInfoService activityInfoService;

    /**
     * Holds the activity-to-card-type rows: they are read in afterDoSearch, and deleted and
     * re-inserted for one activity in afterDoInsertUpdate.
     */
    @Resource
    private ActivityTrophyCardService activityTrophyCardService;

    /**
     * Holds the activity coverage rows (province, city, district or organisation). They are read
     * and grouped in afterDoSearch and rebuilt in afterDoInsertUpdate.
     */
    @Resource
    private ActivityRelationService activityRelationService;

    /**
     * Searched in afterDoInsertUpdate by card line code, to find the card types that become the
     * activity's card rows.
     */
    @Resource
    private CardLnService cardLnService;

    /**
     * Resolves province, city and district codes to names in afterDoSearch, in a single search per
     * page.
     */
    @Resource
    private SystemRegionService systemRegionService;

    @Resource
    private OrgInfoService orgInfoService;


    @Override
    public String beforeDoSearch(SearchFilter filter, Page page, final String orderby) {
        super.beforeDoSearch(filter, page, orderby);
        // Panel inputs are read as a flat name-to-value map from the incoming filter, before any
        // rules are added to it.
        Map<String, String> paramBySearchFilter = ParamUtils.getParamBySearchFilter(filter);
        // Day precision only: the activity status rules compare against today's date formatted as
        // yyyy-MM-dd, not against the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = paramBySearchFilter.get("startDateStr"); //面板搜索框参数
        String endTime = paramBySearchFilter.get("endDateStr");
        String typeStr = paramBySearchFilter.get("cardType");
        String activityStatus = paramBySearchFilter.get("activityStatus");
        List<SearchRule> ruleList = Lists.newArrayList();
        // Existing rules, including any set by the superclass call above, are copied first, so the
        // rules added below are appended to them and do not replace them.
        if (filter != null && filter.getRules() != null) {
            for (SearchRule searchRule : filter.getRules()) {
                ruleList.add(searchRule);
            }
        }
        // The rule variable is reused, but each add gets a newly created object, so entries
        // already in the list are not changed.
        SearchRule rule = null;
        if (StringUtils.isNotBlank(startTime)) {
            //开始时间的第一次比较
            rule = new SearchRule();
            rule.setField("startDate");
            rule.setOp("ge");
            rule.setData(startTime);
            ruleList.add(rule);
            //开始时间应不晚于选中的结束时间
            if (StringUtils.isNotBlank(endTime)) {
                rule = new SearchRule();
                rule.setField("startDate");
                rule.setOp("le");
                rule.setData(endTime);
                ruleList.add(rule);
            }
        }
        //结束时间的第一次比较
        if (StringUtils.isNotBlank(endTime)) {
            rule = new SearchRule();
            rule.setField("endDate");
            rule.setOp("le");
            rule.setData(endTime);
            rule.setGroupOp("OR");
            ruleList.add(rule);
            //结束时间应大于选中的时间
            if (StringUtils.isNotBlank(startTime)) {
                rule = new SearchRule();
                rule.setField("endDate");
                rule.setOp("ge");
                rule.setData(startTime);
                rule.setGroupOp("AND");
                ruleList.add(rule);
            }
        }
        //按卡类型查询活动奖品表，得到对应的活动编码
        String actCode = "";
        // Card type filtering is indirect. Prize rows of that type give activity codes, and the
        // codes are joined into one activityCode eq rule. For example, codes A1 and A2 build
        // "A1,A2,".
        if (StringUtils.isNotBlank(typeStr)) {
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("prizeType", typeStr);
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), paramMap);
            List<ActivityTrophyCardResultBean> activityTrophyCardResultBeanList = activityPrizeService.doSearch(searchFilter, new Page(), null);
            //循环获取actCode的活动编码
            if (activityTrophyCardResultBeanList != null && activityTrophyCardResultBeanList.size() > 0) {
                for (ActivityTrophyCardResultBean activityTrophyCardResultBean : activityTrophyCardResultBeanList) {
                    actCode += activityTrophyCardResultBean.getActivityCode() + ",";
                }
            }

            // The last comma is cut, so "A1,A2," becomes "A1,A2". If no prize row matched, actCode
            // stays empty, no code rule is added, and the card type does not narrow the search.
            if (StringUtils.isNotBlank(actCode)) {
                actCode = actCode.substring(0, actCode.length() - 1);
                rule = new SearchRule();
                rule.setField("activityCode");
                rule.setOp("eq");
                rule.setData(actCode);
                ruleList.add(rule);
            }
        }
        // Status 0 keeps activities starting today or later. Status 1 keeps those with startDate
        // up to today and endDate from today. Status 2 keeps those ending today or earlier. The
        // bounds are inclusive, so an activity starting today matches both 0 and 1. Any other
        // value adds no status rule.
        if (StringUtils.isNotBlank(activityStatus) && activityStatus.equals("0")) {
            rule = new SearchRule();
            rule.setField("startDate");
            rule.setOp("ge");
            rule.setData(sdf.format(new Date()));
            ruleList.add(rule);
        }
        if (StringUtils.isNotBlank(activityStatus) && activityStatus.equals("1")) {
            rule = new SearchRule();
            rule.setField("startDate");
            rule.setOp("le");
            rule.setData(sdf.format(new Date()));
            ruleList.add(rule);
            rule = new SearchRule();
            rule.setField("endDate");
            rule.setOp("ge");
            rule.setData(sdf.format(new Date()));
            ruleList.add(rule);
        }
        if (StringUtils.isNotBlank(activityStatus) && activityStatus.equals("2")) {
            rule = new SearchRule();
            rule.setField("endDate");
            rule.setOp("le");
            rule.setData(sdf.format(new Date()));
            ruleList.add(rule);
        }
        // Added on every search whatever the inputs: rows whose CardLnStatus is -1 are excluded,
        // and an isAll rule with data 1 and no op is added.
        rule = new SearchRule();
        rule.setField("CardLnStatus");
        rule.setOp("ne");
        rule.setData("-1");
        ruleList.add(rule);
        rule = new SearchRule();
        rule.setField("isAll");
        rule.setData("1");
        ruleList.add(rule);
        // The combined list, with the copied rules followed by the new ones, replaces the filter's
        // rule array.
        filter.setRules(ruleList.toArray(new SearchRule[0]));
        return orderby;
    }

    @Override
    protected void beforeDoInsert(PlatformPloyManagerActivityInfoParamBean ployManagerActivityInfoParamBean) {
        // The base setup runs first. The code and creation date are then set here and overwrite
        // any supplied values. The code is HD, plus the current second, plus a random three-digit
        // number (see generatedCode).
        super.beforeDoInsert(ployManagerActivityInfoParamBean);
        String activityCode = generatedCode();
        ployManagerActivityInfoParamBean.setActivityCode(activityCode);
        ployManagerActivityInfoParamBean.setCreateDate(new Date());
    }

    @Override
    public List afterDoSearch(List result, SearchFilter filter) {
        // Enriches the page of activities that the superclass returns, and returns a null or empty
        // list unchanged. The later queries use the comma-joined codes of this whole page, so one
        // query per service covers every row instead of one query per activity.
        List<PlatformPloyManagerActivityInfoResultBean> resultBeanList = super.afterDoSearch(result, filter);
        if (resultBeanList == null || resultBeanList.size() == 0) {
            return resultBeanList;
        }
        //活动编码
        String activityCodeStr = "";
        //遍历查询出所有ployManagerActivityInfoResultBeanList的活动编号
        for (PlatformPloyManagerActivityInfoResultBean ployManagerActivityInfoResultBean : resultBeanList) {
            // The codes are joined with a trailing comma, for example "A1,A2,". That string is
            // passed unchanged as the activityCode parameter to both the relation and trophy card
            // searches.
            activityCodeStr += ployManagerActivityInfoResultBean.getActivityCode() + ",";
        }
        Map<String, String> actCodeMap = new HashMap<String, String>();
        actCodeMap.put("activityCode", activityCodeStr);
        Map<String, String> proCityDisMap = new HashMap<String, String>();
        Map<String, String> orgCodeMap = new HashMap<String, String>();
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), actCodeMap);
        //获取所有活动编码对应的活动与行政区域的关联关系
        List<ActivityRelationResultBean> activityRelationResultBeanList = activityRelationService.doSearch(searchFilter, new Page(), null);
        //key:活动编码  value：关联关系集合
        Map<String, List<ActivityRelationResultBean>> codeAndRelationResultBeanMap = new HashMap<String, List<ActivityRelationResultBean>>();
        //遍历查询出活动与行政区域的关联关系的所有行政信息的code
        if (activityRelationResultBeanList != null && activityRelationResultBeanList.size() > 0) {
            String province = ""; //省编码
            String city = "";   //市编码
            String district = "";   //区编码
            String orgCode = "";   //机构编码
            //获取所有的省市区
            for (ActivityRelationResultBean activityRelationResultBean : activityRelationResultBeanList) {
                // Type numbers match those set in afterDoInsertUpdate (2 province, 3 city, 4
                // district, 5 organisation). The >= tests mean a more specific row also
                // contributes its broader codes. For example, a type 4 row adds its province, city
                // and district codes, and a type 5 row adds those three plus its orgCode.
                if (activityRelationResultBean.getType() >= 2) {
                    province += activityRelationResultBean.getProvince() + ",";
                }
                if (activityRelationResultBean.getType() >= 3) {
                    city += activityRelationResultBean.getCity() + ",";
                }
                if (activityRelationResultBean.getType() >= 4) {
                    district += activityRelationResultBean.getDistrict() + ",";
                }
                if (activityRelationResultBean.getType().equals(5)) {
                    orgCode += activityRelationResultBean.getOrgCode() + ",";
                }
            }
            // All three levels go into one regionCode parameter, because a single
            // systemRegionService search resolves every level into the same code-to-name map.
            String regionCode = province + city + district;
            proCityDisMap.put("regionCode", regionCode);
            orgCodeMap.put("orgCode", orgCode);
            //查询
            //key:编号   value:名称
            Map<String, String> regCodeAndRegNameMap = new HashMap<String, String>();
            SearchFilter nameSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), proCityDisMap);
            List<SystemRegionResultBean> systemRegionResultBeanList =
                    systemRegionService.doSearch(nameSearchFilter, new Page(), null);
            //遍历获取所有的区域名
            if (systemRegionResultBeanList != null && systemRegionResultBeanList.size() > 0) {
                for (SystemRegionResultBean systemRegionResultBean : systemRegionResultBeanList) {
                    regCodeAndRegNameMap.put(systemRegionResultBean.getRegionCode(), systemRegionResultBean.getRegionName());
                }
            }
            //查询
            //key:编号 value:名称
            nameSearchFilter = ParamUtils.getSearchFilter(new SearchFilter(), orgCodeMap);
            Map<String, String> orgCodeAndOrgNameMap = new HashMap<String, String>();
            // Organisation names are fetched the same way, in one search keyed by the joined
            // orgCode string.
            List<OrgInfoResultBean> orgInfoResultBeanList = orgInfoService.doSearch(nameSearchFilter, new Page(), null);
            if (orgInfoResultBeanList != null && orgInfoResultBeanList.size() > 0) {
                for (OrgInfoResultBean orgInfoResultBean : orgInfoResultBeanList) {
                    orgCodeAndOrgNameMap.put(orgInfoResultBean.getOrgCode(), orgInfoResultBean.getOrgName());
                }
            }
            List<ActivityRelationResultBean> relationResultBeanList = null;
            //遍历活动与行政的关联关系的集合
            for (ActivityRelationResultBean activityRelationResultBean : activityRelationResultBeanList) {
                // The relation rows are grouped by activity code, and each is filled with names
                // from the two lookup maps. A code that is missing from a map leaves that name
                // null.
                relationResultBeanList = codeAndRelationResultBeanMap.get(activityRelationResultBean.getActivityCode());
                if (relationResultBeanList == null) {
                    relationResultBeanList = new ArrayList<>();
                    codeAndRelationResultBeanMap.put(activityRelationResultBean.getActivityCode(), relationResultBeanList);
                }
                //用数据库的key对应去regCodeAndRegNameMap中查询对应value
                activityRelationResultBean.setProvinceName(regCodeAndRegNameMap.get(activityRelationResultBean.getProvince()));
                activityRelationResultBean.setCityName(regCodeAndRegNameMap.get(activityRelationResultBean.getCity()));
                activityRelationResultBean.setDistrName(regCodeAndRegNameMap.get(activityRelationResultBean.getDistrict()));
                activityRelationResultBean.setOrgName(orgCodeAndOrgNameMap.get(activityRelationResultBean.getOrgCode()));
                //按活动编码把关联关系存入对应的list中
                relationResultBeanList.add(activityRelationResultBean);
            }
        }
        //按活动编码查询活动覆盖的卡类型
        Map<String, String> activityCodeMap = new HashMap<String, String>();
        if (StringUtils.isNotBlank(activityCodeStr)) {
            activityCodeMap.put("activityCode", activityCodeStr);
        }
        //key：活动编码  value:卡类型
        Map<String, List<String>> codeAndTypeMap = new HashMap<String, List<String>>();
        SearchFilter searchFilters = ParamUtils.getSearchFilter(new SearchFilter(), activityCodeMap);
        // Card types for each activity are read from activityTrophyCardService, which is the same
        // table that afterDoInsertUpdate rebuilds.
        List<ActivityTrophyCardResultBean> activityTrophyCardResultBeanList = activityTrophyCardService.doSearch(searchFilters, new Page(), null);
        if (activityTrophyCardResultBeanList != null && activityTrophyCardResultBeanList.size() > 0) {
            for (ActivityTrophyCardResultBean activityTrophyCardResultBean : activityTrophyCardResultBeanList) {
                // The first row for a code starts a new list, and later rows for the same code
                // append to it. A row with a blank code never appends: each such row replaces that
                // key's entry with a new one-item list.
                if (codeAndTypeMap.containsKey(activityTrophyCardResultBean.getActivityCode())
                        && StringUtils.isNotBlank(activityTrophyCardResultBean.getActivityCode())) {
                    List<String> strings = codeAndTypeMap.get(activityTrophyCardResultBean.getActivityCode());
                    strings.add(activityTrophyCardResultBean.getCardType());
                } else {
                    List<String> cardTypeList = new ArrayList<String>();
                    //cardTypeList的长度1为一个card类型的集合
                    cardTypeList.add(activityTrophyCardResultBean.getCardType());
                    //(活动编码 : card类型的集合)加入到map
                    codeAndTypeMap.put(activityTrophyCardResultBean.getActivityCode(), cardTypeList);
                }
            }
        }
        //存放包装后的结果集
        List<PlatformPloyManagerActivityInfoResultBean> ployManagerActivityInfoResultBeanList = new ArrayList<PlatformPloyManagerActivityInfoResultBean>();
        //按逻辑包装结果集  做结果集拼接
        for (PlatformPloyManagerActivityInfoResultBean ployManagerActivityInfoResultBean : resultBeanList) {
            //如果此结果集包含活动编码和list集合
            if (codeAndTypeMap != null && codeAndTypeMap.containsKey(ployManagerActivityInfoResultBean.getActivityCode())) {
                //取出上面存入的  活动编码:list集合
                List<String> cardTypeStrs = codeAndTypeMap.get(ployManagerActivityInfoResultBean.getActivityCode());
                //如果list集合里有对象
                if (cardTypeStrs != null && cardTypeStrs.size() > 0) {
                    // The types are joined, the trailing comma is cut, the string is split again
                    // and each type is mapped to a name through the inherited
                    // activityInfo_cardType config map. For example, types T1 and T3 give "T1,T3",
                    // then their names joined by a comma. A type with no config entry appears as
                    // the text null, from string concatenation.
                    String cardTypeNameStr = "";
                    //将得到的list的长度拆分为一个对象
                    for (String str : cardTypeStrs) {
                        //拼接某个活动编码下的card类型
                        cardTypeNameStr += str + ",";
                    }
                    if (StringUtils.isNotBlank(cardTypeNameStr)) {
                        cardTypeNameStr = cardTypeNameStr.substring(0, cardTypeNameStr.length() - 1);
                        String[] str = cardTypeNameStr.split(",");
                        String typeStr = "";
                        //对某个活动编码下拼接的card类型循环拆分
                        for (String s : str) {
                            //得出单个card类型的名称 再把名称拼接
                            typeStr += (String) ((Map) commonconfigMap.get("activityInfo_cardType")).get(s) + ",";
                        }
                        typeStr = typeStr.substring(0, typeStr.length() - 1);
                        ployManagerActivityInfoResultBean.setCardTypeName(typeStr);
                    }
                }
            }
            // The label comes from seconds since the epoch: before the start gives 未开始, strictly
            // between start and end gives 进行中, and after the end gives 已结束. A time exactly equal
            // to the start or end second matches none of the three tests and leaves the label
            // unset. Both dates must be non-null here.
            Date startTime = ployManagerActivityInfoResultBean.getStartDate();
            long startDate = startTime.getTime() / 1000;
            Date endTime = ployManagerActivityInfoResultBean.getEndDate();
            long endDate = endTime.getTime() / 1000;
            Date newTime = new Date();
            long newDate = newTime.getTime() / 1000;
            if (newDate < startDate) {
                ployManagerActivityInfoResultBean.setActivityStatusStr("未开始");
            }
            if (startDate < newDate && newDate < endDate) {
                ployManagerActivityInfoResultBean.setActivityStatusStr("进行中");
            }
            if (newDate > endDate) {
                ployManagerActivityInfoResultBean.setActivityStatusStr("已结束");
            }
            // This check runs last, so status "0" overrides any date-based label with 禁用.
            if (ployManagerActivityInfoResultBean.getStatus().equals("0")) {
                ployManagerActivityInfoResultBean.setActivityStatusStr("禁用");
            }
            //设置推送平台名称
            if (ployManagerActivityInfoResultBean.getPushType() != null) {
                // pushType is converted to its string form to act as the key into the
                // activityinfo_pushType config map. A value with no entry sets a null name.
                String pushType = ployManagerActivityInfoResultBean.getPushType().toString();
                String statusName =
                        (String) ((Map) commonconfigMap.get("activityinfo_pushType")).get(pushType);
                ployManagerActivityInfoResultBean.setPushTypeName(statusName);
            }
            //放入活动与行政区域的关联关系
            List<ActivityRelationResultBean> proCityDistList =
                    codeAndRelationResultBeanMap.get(ployManagerActivityInfoResultBean.getActivityCode());
            // An activity with no relation rows gets null here, not an empty list.
            ployManagerActivityInfoResultBean.setProCityDistrList(proCityDistList);
            ployManagerActivityInfoResultBeanList.add(ployManagerActivityInfoResultBean);
        }
        // A new list in the same order as the input, holding the same bean objects, which were
        // changed in place above.
        return ployManagerActivityInfoResultBeanList;
    }

    @Override
    protected void beforeDoInsertUpdate(PlatformPloyManagerActivityInfoParamBean ployManagerActivityInfoParamBean) {
        // Runs before both insert and update. The checks run in the order shown, and only the
        // first failure is thrown, as a RuntimeException with its message. Name length counts
        // chars, so 1 fails, 2 through 60 pass, and 61 fails.
        super.beforeDoInsertUpdate(ployManagerActivityInfoParamBean);
        //非空
        String name = ployManagerActivityInfoParamBean.getActivityName();
        String startTime = ployManagerActivityInfoParamBean.getStartDateStr();
        String endTime = ployManagerActivityInfoParamBean.getEndDateStr();
        String activityImage = ployManagerActivityInfoParamBean.getActivityImage();
        String activityShareImg = ployManagerActivityInfoParamBean.getActivityShareImg();
        String getImmediatelyText = ployManagerActivityInfoParamBean.getGetImmediatelyText();
        String getSuccessText = ployManagerActivityInfoParamBean.getGetSuccessText();
        String getAlreadyText = ployManagerActivityInfoParamBean.getGetAlreadyText();
        String activityExpireText = ployManagerActivityInfoParamBean.getActivityExpireText();
        String getFinishedText = ployManagerActivityInfoParamBean.getGetFinishedText();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (StringUtils.isBlank(name)) {
            throw new RuntimeException("活动名称不能为空！");
        } else if (name.length() > 60 || name.length() < 2) {
            throw new RuntimeException("活动名称不能少于2个字符且不能大于60个字符！");
        } else if (StringUtils.isBlank(activityImage)) {
            throw new RuntimeException("未上传活动图片！");
        } else if (StringUtils.isBlank(activityShareImg)) {
            throw new RuntimeException("未上传活动分享图片！");
        } else if (StringUtils.isBlank(getSuccessText)) {
            throw new RuntimeException("领取成功页面文本不能为空！");
        } else if (StringUtils.isBlank(getAlreadyText)) {
            throw new RuntimeException("已领取页面文本不能为空！");
        } else if (StringUtils.isBlank(activityExpireText)) {
            throw new RuntimeException("活动到期页面文本不能为空！");
        } else if (StringUtils.isBlank(getFinishedText)) {
            throw new RuntimeException("劵已抢光页面文本不能为空！");
        }
        // Both dates must be "yyyy-MM-dd HH:mm:ss". A value that will not parse stops the save.
        if (StringUtils.isNotBlank(startTime)) {
            try {
                Date startDate = dateFormat.parse(startTime);
                ployManagerActivityInfoParamBean.setStartDate(startDate);
            } catch (ParseException e) {
                throw new RuntimeException("活动开始时间格式不正确！");
            }
        }
        if (StringUtils.isNotBlank(endTime)) {
            try {
                Date endDate = dateFormat.parse(endTime);
                ployManagerActivityInfoParamBean.setEndDate(endDate);
            } catch (ParseException e) {
                throw new RuntimeException("活动结束时间格式不正确！");
            }
        }
        //名称判重 条件是同一年内不能投相同名字
        Calendar c = Calendar.getInstance();
        // The duplicate-name rule uses the current calendar year, not the activity's own dates.
        // Other activities with the same name are fetched with isAll 1, and on update activityId
        // ne excludes the edited row itself. Each creation date is reduced to its year, and a
        // match with this year rejects the save. For example, the same name created last year
        // passes, but the same name created earlier this year fails.
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("activityName", name);
        paramMap.put("isAll", "1");
        if (ployManagerActivityInfoParamBean.getActivityId() != null) {
            paramMap.put("activityId", ployManagerActivityInfoParamBean.getActivityId().toString());
            paramMap.put("activityId_op", "ne");
        }
        String createDate = "";
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), paramMap);
        List<ActivityInfoResultBean> activityInfoResultBeanList = activityInfoService.doSearch(searchFilter, new Page(), null);
        if (activityInfoResultBeanList != null && activityInfoResultBeanList.size() > 0) {
            for (ActivityInfoResultBean activityInfoResultBean : activityInfoResultBeanList) {
                // Formatting with yyyy-MM-dd HH:mm:ss puts the four-digit year in the first four
                // characters, and substring(0, 4) takes those.
                String date = dateFormat.format(activityInfoResultBean.getCreateDate());
                createDate += date.substring(0, 4) + ",";
            }
        }
        if (StringUtils.isNotBlank(createDate)) {
            String[] dateStr = createDate.split(",");
            for (String str : dateStr) {
                if (String.valueOf(year).equals(str)) {
                    throw new RuntimeException("活动名称不能重复！");
                }
            }
        }
    }

    @Override
    protected void afterDoInsertUpdate(PlatformPloyManagerActivityInfoParamBean ployManagerActivityInfoParamBean) {
        //清除编辑的活动关联表数据和活动奖品表的数据
        super.afterDoInsertUpdate(ployManagerActivityInfoParamBean);
        // Runs after a save and replaces coverage and card rows wholesale. Existing rows for the
        // activity code are removed, then new ones are built and batch-inserted. Without an
        // activity code nothing is removed, but the new rows are still built carrying that same
        // code value.
        ActivityRelationParamBean activityRelationParamBean = new ActivityRelationParamBean();
        if (StringUtils.isNotBlank(ployManagerActivityInfoParamBean.getActivityCode())) {
            activityRelationParamBean.setActivityCode(ployManagerActivityInfoParamBean.getActivityCode());
            activityRelationService.doRemove(activityRelationParamBean);
        }
        //清除对应活动覆盖卡类型数据
        ActivityTrophyCardParamBean activityTrophyCardParamBean = new ActivityTrophyCardParamBean();
        if (StringUtils.isNotBlank(ployManagerActivityInfoParamBean.getActivityCode())) {
            activityTrophyCardParamBean.setActivityCode(ployManagerActivityInfoParamBean.getActivityCode());
            activityTrophyCardService.doRemove(activityTrophyCardParamBean);
        }
        List<ActivityRelationParamBean> activityRelationParamBeanList = new ArrayList<ActivityRelationParamBean>();
        //生成对应活动下的覆盖区域
        String str = ployManagerActivityInfoParamBean.getGetProCityQuOrgJson();
        // A blank or missing coverage JSON adds no coverage rows, so after the removal above the
        // activity has none.
        if (StringUtils.isNotBlank(str)) {
            //解析覆盖的区域
            JSONArray proCityQuOrgArray = JSONArray.fromObject(str);
            //保存到活动关联表中的数据
            String proCode = "";
            String cityCode = "";
            String zoneCode = "";
            String orgCode = "";
            // Each array element is one coverage entry, read through the keys proviceCode,
            // cityCode, zoneCode and orgCode, and each entry becomes one relation row.
            for (int i = 0; i < proCityQuOrgArray.size(); i++) {
                JSONObject proCityQuOrgObject = proCityQuOrgArray.getJSONObject(i);
                proCode = proCityQuOrgObject.getString("proviceCode");
                cityCode = proCityQuOrgObject.getString("cityCode");
                zoneCode = proCityQuOrgObject.getString("zoneCode");
                orgCode = proCityQuOrgObject.getString("orgCode");
                activityRelationParamBean = new ActivityRelationParamBean();
                activityRelationParamBean.setActivityCode(ployManagerActivityInfoParamBean.getActivityCode());
                activityRelationParamBean.setProvince(proCode);
                activityRelationParamBean.setCity(cityCode);
                activityRelationParamBean.setDistrict(zoneCode);
                activityRelationParamBean.setOrgCode(orgCode);
                activityRelationParamBean.setCreateDate(new Date());
                //type 为覆盖各自对应的类型
                if (StringUtils.isNotBlank(orgCode)) {
                    activityRelationParamBean.setType(5);
                } else if (StringUtils.isNotBlank(zoneCode)) {
                    activityRelationParamBean.setType(4);
                } else if (StringUtils.isNotBlank(cityCode)) {
                    activityRelationParamBean.setType(3);
                } else if (StringUtils.isNotBlank(proCode)) {
                    activityRelationParamBean.setType(2);
                }
                activityRelationParamBeanList.add(activityRelationParamBean);
            }

        }
        //生成对应的卡类的对应数据
        String code = ployManagerActivityInfoParamBean.getActivityCard();
        String actCode = ployManagerActivityInfoParamBean.getActivityCode();
        String cardType = "";
        Map<String, String> codeMap = new HashMap<String, String>();
        // activityCard is used as a single cardLnCode parameter. Each matching card line becomes
        // one card row with that line's code and card type under this activity.
        if (StringUtils.isNotBlank(code)) {
            codeMap.put("cardLnCode", code);
        }
        List<CardLnResultBean> cardLnResultBeanList = null;
        ActivityTrophyCardParamBean trophyCardParamBean = null;
        List<ActivityTrophyCardParamBean> activityTrophyCardParamBeanList = new ArrayList<ActivityTrophyCardParamBean>();
        // With no activityCard codeMap is empty, so no card lines are searched and no card rows are made.
        if (!codeMap.isEmpty()) {
            SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), codeMap);
            cardLnResultBeanList = cardLnService.doSearch(searchFilter, new Page(), null);
        }
        if (cardLnResultBeanList != null && cardLnResultBeanList.size() > 0) {
            for (CardLnResultBean cardLnResultBean : cardLnResultBeanList) {
                trophyCardParamBean = new ActivityTrophyCardParamBean();
                trophyCardParamBean.setCardLnCode(cardLnResultBean.getCardLnCode());
                trophyCardParamBean.setActivityCode(actCode);
                trophyCardParamBean.setCardType(cardLnResultBean.getCardType());
                activityTrophyCardParamBeanList.add(trophyCardParamBean);
            }
        }
        //批量将数据记录到表中
        activityTrophyCardService.batchInsert(activityTrophyCardParamBeanList);
        // Card rows are inserted before coverage rows, and both batch calls run even when their
        // lists are empty.
        activityRelationService.batchInsert(activityRelationParamBeanList);
    }

    /**
     * Builds an activity code from three parts: HD, the current time to the second as
     * yyyyMMddHHmmss, and a random number from 100 to 999. Math.random() * 900 lies in [0, 900),
     * the cast gives 0 to 899, and adding 100 gives 100 to 999. The result is always 19
     * characters: HD, 14 digits, then 3 digits. Codes made in the same second share their first 16
     * characters.
     */
    public String generatedCode() {
        String yyyyMMddHHmmss = DateUtil.date2String(new Date(), "yyyyMMddHHmmss");
        int i = (int) (Math.random() * 900) + 100;
        String code = "HD" + yyyyMMddHHmmss + i;
        return code;
    }
}
