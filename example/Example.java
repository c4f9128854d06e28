/*
 * Runs the activity-info service against a Spring context built from applicationContext.xml and
 * stubs.xml. It fills one param bean and inserts it with doInsert. It then searches with an
 * activityStatus filter and prints each returned row with its status text, card type and push type
 * names, followed by one line per coverage entry. The insert comes first so that the search has a
 * row to find.
 */
import com.es.esPlatformPloyManager_big_service_impl.extend.PlatformPloyManagerActivityInfoServiceImplExtend;
import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityInfoParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityInfoResultBean;
import com.es.ployUnit.api.resultBean.ActivityRelationResultBean;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.ParamUtils;
import com.kuka.pojo.api.SearchFilter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Example {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml", "stubs.xml");
        PlatformPloyManagerActivityInfoServiceImplExtend service =
                context.getBean("platformPloyManagerActivityInfoService", PlatformPloyManagerActivityInfoServiceImplExtend.class);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // One day in ms is 86,400,000. It is a long because 30 * day, which is 2,592,000,000,
        // would overflow int.
        long day = 24L * 60 * 60 * 1000;
        PlatformPloyManagerActivityInfoParamBean paramBean = new PlatformPloyManagerActivityInfoParamBean();
        paramBean.setActivityName("双十二会员活动");
        paramBean.setActivityImage("activity.png");
        paramBean.setActivityShareImg("share.png");
        paramBean.setGetSuccessText("领取成功");
        paramBean.setGetAlreadyText("您已领取");
        paramBean.setActivityExpireText("活动已到期");
        paramBean.setGetFinishedText("劵已抢光");
        paramBean.setStatus("1");
        paramBean.setPushType(2);
        // The window runs from one day ago to 30 days ahead, so the activity counts as running.
        // Dates go in as yyyy-MM-dd HH:mm:ss strings.
        paramBean.setStartDateStr(sdf.format(new Date(System.currentTimeMillis() - day)));
        paramBean.setEndDateStr(sdf.format(new Date(System.currentTimeMillis() + 30 * day)));
        // Two coverage entries: one province-wide with blank city, zone and org codes, and one
        // narrowed to org ORG001.
        paramBean.setGetProCityQuOrgJson("[{\"proviceCode\":\"440000\",\"cityCode\":\"\",\"zoneCode\":\"\",\"orgCode\":\"\"},"
                + "{\"proviceCode\":\"440000\",\"cityCode\":\"440300\",\"zoneCode\":\"440305\",\"orgCode\":\"ORG001\"}]");
        paramBean.setActivityCard("CL001,CL002");
        service.doInsert(paramBean);

        // activityStatus 1 selects activities whose window contains now, so the row just inserted
        // is returned.
        SearchFilter filter = ParamUtils.getSearchFilter(new SearchFilter(), Collections.singletonMap("activityStatus", "1"));
        List<PlatformPloyManagerActivityInfoResultBean> resultBeans = service.doSearch(filter, new Page(), null);
        for (PlatformPloyManagerActivityInfoResultBean resultBean : resultBeans) {
            System.out.println(resultBean.getActivityCode() + " " + resultBean.getActivityStatusStr()
                    + " 卡类型:" + resultBean.getCardTypeName() + " 推送平台:" + resultBean.getPushTypeName());
            for (ActivityRelationResultBean relation : resultBean.getProCityDistrList()) {
                System.out.println("  覆盖: " + relation.getProvinceName() + " " + relation.getCityName()
                        + " " + relation.getDistrName() + " " + relation.getOrgName());
            }
        }
        // Closing the context destroys its singleton beans.
        context.close();
    }
}
