/*
 * Checks the activity-info service's added behaviour, using a fresh Spring context for each test.
 * create inserts a filled param bean with start and end days relative to now. Tests then either
 * read the coverage relation and trophy card rows straight from the unit beans, or check what
 * doSearch returns: status text, card and push type names, coverage names, and filtering by
 * status, date range and card type. Validation failures are checked through their exception
 * messages.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.cardUnit.api.resultBean.CardLnResultBean;
import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityInfoParamBean;
import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityPrizeParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityInfoResultBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityTrophyCardResultBean;
import com.es.ployUnit.api.resultBean.ActivityRelationResultBean;
import com.es.ployUnit.api.resultBean.ActivityTrophyCardResultBean;
import com.kuka.pojo.api.BaseService;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.ParamUtils;
import com.kuka.pojo.api.SearchFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class PlatformPloyManagerActivityJobsTest {

    /**
     * One day in ms is 86,400,000. It is a long so that days * DAY is computed without int
     * overflow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Four entries, each one level deeper: province only, then city, then zone, and finally org
     * ORG002. They become relation rows of type 2, 3, 4 and 5, in that order.
     */
    private static final String COVERAGE = "[{\"proviceCode\":\"440000\",\"cityCode\":\"\",\"zoneCode\":\"\",\"orgCode\":\"\"},"
            + "{\"proviceCode\":\"440000\",\"cityCode\":\"440300\",\"zoneCode\":\"\",\"orgCode\":\"\"},"
            + "{\"proviceCode\":\"440000\",\"cityCode\":\"440300\",\"zoneCode\":\"440305\",\"orgCode\":\"\"},"
            + "{\"proviceCode\":\"440000\",\"cityCode\":\"440300\",\"zoneCode\":\"440305\",\"orgCode\":\"ORG002\"}]";

    private ClassPathXmlApplicationContext context;
    private PlatformPloyManagerActivityInfoServiceImplExtend service;

    /**
     * Rebuilt before each test because several tests insert the same activity name, which the
     * duplicate check would otherwise reject.
     */
    @Before
    public void start() {
        context = new ClassPathXmlApplicationContext("applicationContext.xml", "stubs.xml");
        service = context.getBean("platformPloyManagerActivityInfoService", PlatformPloyManagerActivityInfoServiceImplExtend.class);
    }

    @After
    public void stop() {
        context.close();
    }

    @Test
    public void doInsertCreatesCodeCoverageAndCardRows() {
        PlatformPloyManagerActivityInfoParamBean created = create("周年庆", -2, 2, "1", "CL001,CL002");
        // The insert writes activityCode back into the bean: HD plus 17 digits, where substring
        // 2..10 is createDate as yyyyMMdd.
        assertTrue(created.getActivityCode().matches("HD\\d{17}"));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(created.getCreateDate()), created.getActivityCode().substring(2, 10));
        List<Integer> types = new ArrayList<Integer>();
        // Relation types follow COVERAGE depth.
        for (Object row : unitRows("activityRelationService", created.getActivityCode())) {
            types.add(((ActivityRelationResultBean) row).getType());
        }
        assertEquals(Arrays.asList(2, 3, 4, 5), types);
        // Each card becomes a row whose cardType is its 1-based position in activityCard. A null
        // activityCard writes no rows.
        assertEquals(Arrays.asList("CL001:1", "CL002:2"), cardRows(created.getActivityCode()));

        assertEquals(Collections.emptyList(), cardRows(create("无卡活动", -2, 2, "1", null).getActivityCode()));
    }

    @Test
    public void doInsertUpdateRejectBadNamesAndDates() {
        PlatformPloyManagerActivityInfoParamBean activity = create("周年庆", -2, 2, "1", "CL001");
        // A name made of a single space gets the empty-name message, so blanks count as empty.
        assertEquals("活动名称不能为空！", assertThrows(RuntimeException.class, () -> create(" ", -2, 2, "1", null)).getMessage());
        // Reusing an existing name gets the duplicate-name message.
        assertEquals("活动名称不能重复！", assertThrows(RuntimeException.class, () -> create("周年庆", -2, 2, "1", null)).getMessage());
        // doUpdate validates dates too. A slash-separated start is rejected, so yyyy-MM-dd
        // HH:mm:ss is required.
        activity.setStartDateStr("2026/12/01");
        assertEquals("活动开始时间格式不正确！", assertThrows(RuntimeException.class, () -> service.doUpdate(activity)).getMessage());
        // Start is made valid again so that the end date, which lacks a time, is what fails.
        activity.setStartDateStr(day(-2));
        activity.setEndDateStr("2026-12-31");
        assertEquals("活动结束时间格式不正确！", assertThrows(RuntimeException.class, () -> service.doUpdate(activity)).getMessage());
    }

    @Test
    public void doUpdateKeepsItsOwnNameAndReplacesCoverageAndCards() {
        PlatformPloyManagerActivityInfoParamBean activity = create("周年庆", -2, 2, "1", "CL001,CL002");
        // The activity's own name must not count as a duplicate. The new coverage and card list
        // replace the old rows rather than adding to them, and card numbering restarts at 1.
        activity.setGetProCityQuOrgJson("[{\"proviceCode\":\"440000\",\"cityCode\":\"\",\"zoneCode\":\"\",\"orgCode\":\"ORG001\"}]");
        activity.setActivityCard("CL003");
        service.doUpdate(activity);
        List rows = unitRows("activityRelationService", activity.getActivityCode());
        assertEquals(1, rows.size());
        assertEquals("ORG001", ((ActivityRelationResultBean) rows.get(0)).getOrgCode());
        assertEquals(Collections.singletonList("CL003:1"), cardRows(activity.getActivityCode()));
    }

    @Test
    public void doSearchDecoratesRowsWithNamesAndStatusText() {
        // Windows relative to now: future, current, past, and current but with status 0.
        create("未开始活动", 5, 10, "1", null);
        create("进行中活动", -2, 2, "1", "CL001,CL002");
        create("已结束活动", -10, -5, "1", null);
        create("禁用活动", -2, 2, "0", null);
        Map<String, PlatformPloyManagerActivityInfoResultBean> rows = new HashMap<String, PlatformPloyManagerActivityInfoResultBean>();
        for (PlatformPloyManagerActivityInfoResultBean row : search(Collections.<String, String>emptyMap())) {
            rows.put(row.getActivityName(), row);
        }
        // Status 0 gives the disabled text even though that window contains now.
        assertEquals("未开始", rows.get("未开始活动").getActivityStatusStr());
        assertEquals("已结束", rows.get("已结束活动").getActivityStatusStr());
        assertEquals("禁用", rows.get("禁用活动").getActivityStatusStr());
        PlatformPloyManagerActivityInfoResultBean running = rows.get("进行中活动");
        assertEquals("进行中", running.getActivityStatusStr());
        // The card type names of both card rows, joined by a comma in card order; push type 2 maps
        // to its platform name.
        assertEquals("储值卡,次卡", running.getCardTypeName());
        assertEquals("微信", running.getPushTypeName());
        // Index 3 is the org-level entry, and all four of its codes resolve to names.
        ActivityRelationResultBean org = running.getProCityDistrList().get(3);
        assertEquals(Arrays.asList("广东省", "深圳市", "南山区", "福田门店"),
                Arrays.asList(org.getProvinceName(), org.getCityName(), org.getDistrName(), org.getOrgName()));
    }

    @Test
    public void doSearchFiltersByStatusDateRangeAndCardType() {
        create("未开始活动", 5, 10, "1", null);
        PlatformPloyManagerActivityInfoParamBean running = create("进行中活动", -2, 2, "1", null);
        create("已结束活动", -10, -5, "1", null);
        // activityStatus 0, 1 and 2 select not-started, running and ended activities respectively.
        assertEquals(Collections.singletonList("未开始活动"), names(Collections.singletonMap("activityStatus", "0")));
        assertEquals(Collections.singletonList("进行中活动"), names(Collections.singletonMap("activityStatus", "1")));
        assertEquals(Collections.singletonList("已结束活动"), names(Collections.singletonMap("activityStatus", "2")));

        // Range from 3 days ago to 11 days ahead. Both windows inside it are kept, in insertion
        // order, and the one that ended 5 days ago is dropped.
        Map<String, String> range = new HashMap<String, String>();
        range.put("startDateStr", day(-3));
        range.put("endDateStr", day(11));
        assertEquals(Arrays.asList("未开始活动", "进行中活动"), names(range));

        // cardType filtering goes through prize rows. Only the running activity gets prize type 2,
        // so only it matches.
        PlatformPloyManagerActivityPrizeParamBean prize = new PlatformPloyManagerActivityPrizeParamBean();
        prize.setActivityCode(running.getActivityCode());
        prize.setPrizeType("2");
        context.getBean("platformPloyManagerActivityPrizeService", PlatformPloyManagerActivityPrizeServiceImplExtend.class).doInsert(prize);
        assertEquals(Collections.singletonList("进行中活动"), names(Collections.singletonMap("cardType", "2")));
    }

    @Test
    public void trophyCardSearchGivesTheActivitysCardLines() {
        // A second activity's card line must not leak into this activity's result.
        create("其他活动", -2, 2, "1", "CL002");
        PlatformPloyManagerActivityInfoParamBean activity = create("周年庆", -2, 2, "1", "CL001,CL003");
        List<PlatformPloyManagerActivityTrophyCardResultBean> result = context
                .getBean("platformPloyManagerActivityTrophyCardService", PlatformPloyManagerActivityTrophyCardServiceImplExtend.class)
                .doSearch(byCode(activity.getActivityCode()), new Page(), null);
        // One result, whose card lines follow activityCard order.
        assertEquals(1, result.size());
        List<String> codes = new ArrayList<String>();
        for (CardLnResultBean cardLn : result.get(0).getCardLnResultBeans()) {
            codes.add(cardLn.getCardLnCode());
        }
        assertEquals(Arrays.asList("CL001", "CL003"), codes);
    }

    /**
     * startDays and endDays are day offsets from now. The bean is returned because the insert
     * fills in activityCode and createDate.
     */
    private PlatformPloyManagerActivityInfoParamBean create(String name, int startDays, int endDays, String status, String activityCard) {
        PlatformPloyManagerActivityInfoParamBean paramBean = new PlatformPloyManagerActivityInfoParamBean();
        paramBean.setActivityName(name);
        paramBean.setActivityImage("activity.png");
        paramBean.setActivityShareImg("share.png");
        paramBean.setGetSuccessText("领取成功");
        paramBean.setGetAlreadyText("您已领取");
        paramBean.setActivityExpireText("活动已到期");
        paramBean.setGetFinishedText("劵已抢光");
        paramBean.setStatus(status);
        paramBean.setPushType(2);
        paramBean.setStartDateStr(day(startDays));
        paramBean.setEndDateStr(day(endDays));
        paramBean.setGetProCityQuOrgJson(COVERAGE);
        paramBean.setActivityCard(activityCard);
        service.doInsert(paramBean);
        return paramBean;
    }

    /**
     * For example, day(-2) formats now minus 172,800,000 ms.
     */
    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * DAY));
    }

    private List<PlatformPloyManagerActivityInfoResultBean> search(Map<String, String> panel) {
        return service.doSearch(ParamUtils.getSearchFilter(new SearchFilter(), panel), new Page(), null);
    }

    private List<String> names(Map<String, String> panel) {
        List<String> names = new ArrayList<String>();
        for (PlatformPloyManagerActivityInfoResultBean row : search(panel)) {
            names.add(row.getActivityName());
        }
        return names;
    }

    /**
     * Queries a unit bean by name, bypassing the platform layer, to see the rows it stores.
     */
    private List unitRows(String unitService, String activityCode) {
        return context.getBean(unitService, BaseService.class).doSearch(byCode(activityCode), new Page(), null);
    }

    /**
     * Renders each trophy card row as code:cardType, for example CL001:1.
     */
    private List<String> cardRows(String activityCode) {
        List<String> cards = new ArrayList<String>();
        for (Object row : unitRows("activityTrophyCardService", activityCode)) {
            cards.add(((ActivityTrophyCardResultBean) row).getCardLnCode() + ":" + ((ActivityTrophyCardResultBean) row).getCardType());
        }
        return cards;
    }

    private static SearchFilter byCode(String activityCode) {
        return ParamUtils.getSearchFilter(new SearchFilter(), Collections.singletonMap("activityCode", activityCode));
    }
}
