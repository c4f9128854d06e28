/*
 * Post-processes trophy-card search results by replacing them with one bean that carries the card
 * records for the activity named in the search filter. The inherited afterDoSearch runs first, and
 * its rows supply card codes. Those codes are joined into one string and sent to the card service
 * in a single query. The returned cards are indexed by code, and the codes recorded for the
 * requested activity are split and resolved against that index.
 */
package com.es.esPlatformPloyManager_big_service_impl.extend;

import com.es.cardUnit.api.resultBean.CardLnResultBean;
import com.es.cardUnit.api.service.CardLnService;
import com.es.esPlatformPloyManager_big_service_impl.PlatformPloyManagerActivityTrophyCardServiceImpl;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityTrophyCardResultBean;
import com.kuka.pojo.api.Page;
import com.kuka.pojo.api.ParamUtils;
import com.kuka.pojo.api.SearchFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service(value = "platformPloyManagerActivityTrophyCardService")
public class PlatformPloyManagerActivityTrophyCardServiceImplExtend extends PlatformPloyManagerActivityTrophyCardServiceImpl {
	/**
	 * Looks up card records by card code, in one call per search.
	 */
	@Resource
	private CardLnService cardLnService;
	
	
    @Override
    protected List afterDoSearch(List result, SearchFilter filter) {
    	List<PlatformPloyManagerActivityTrophyCardResultBean> resultBeanList =super.afterDoSearch(result, filter);
    	// An empty or null result is returned unchanged, so the card service is not called.
    	if(resultBeanList == null || resultBeanList.size() == 0) {
    		return resultBeanList;
    	}
	    // Only the activityCode parameter of the incoming filter decides which cards end up in the
	    // output.
	    final Map<String, String> paramBySearchFilter = ParamUtils.getParamBySearchFilter(filter);
	    final String activityCode = paramBySearchFilter.get("activityCode");
	    
	    // Card codes accumulate as a comma-terminated list across all results
	    String cardLnCode = "";
	    // Each activity maps to the cumulative string as it stood at that activity's last row.
	    // Example: rows A:c1, B:c2, A:c3 give A to "c1,c2,c3," and B to "c1,c2,".
	    Map<String,String> actCodeAndCardLnCodeMap = new HashMap<>();
	    for(PlatformPloyManagerActivityTrophyCardResultBean activityTrophyCardResultBean:resultBeanList){
            cardLnCode += activityTrophyCardResultBean.getCardLnCode()+",";
            if(StringUtils.isNotBlank(cardLnCode)){
                actCodeAndCardLnCodeMap.put(activityTrophyCardResultBean.getActivityCode(),cardLnCode);
            }
        }
        Map<String,String> codeMap = new HashMap<>();
        codeMap.put("cardLnCode",cardLnCode);
        SearchFilter searchFilter = ParamUtils.getSearchFilter(new SearchFilter(), codeMap);
        // Indexes cards by code; if two cards share a code, the later one wins.
        Map<String, CardLnResultBean> codeAndBeanMap = new HashMap<String, CardLnResultBean>();
        List<CardLnResultBean> cardLnResultBeanList = cardLnService.doSearch(searchFilter,new Page(),null);
        if(cardLnResultBeanList != null && cardLnResultBeanList.size()>0){
            for(CardLnResultBean cardLnResultBean : cardLnResultBeanList){
                codeAndBeanMap.put(cardLnResultBean.getCardLnCode(),cardLnResultBean);
            }
        }
        CardLnResultBean cardLnResultBean = null;
        List<CardLnResultBean> cardLnResultBeans = new ArrayList<>();
        List<PlatformPloyManagerActivityTrophyCardResultBean> activityTrophyCardResultBeanList = new ArrayList<>();
            // With a blank activityCode the card list stays empty.
            if(StringUtils.isNotBlank(activityCode)){
                String cardLnCodes = actCodeAndCardLnCodeMap.get(activityCode);
                // The trailing comma is dropped before splitting, so "c1,c2,c3," yields three
                // codes rather than an empty last element.
                cardLnCodes = cardLnCodes.substring(0,cardLnCodes.length()-1);
                String str[] = cardLnCodes.split(",");
                for(String s:str){
                    // A code with no matching card adds a null entry to the list.
                    cardLnResultBean = codeAndBeanMap.get(s);
                    cardLnResultBeans.add(cardLnResultBean);
                }
            }
        // The original search rows are discarded; the caller receives one bean whose only
        // populated field is the card list.
        PlatformPloyManagerActivityTrophyCardResultBean platformPloyManagerActivityTrophyCardResultBean = new PlatformPloyManagerActivityTrophyCardResultBean();
        platformPloyManagerActivityTrophyCardResultBean.setCardLnResultBeans(cardLnResultBeans);
        activityTrophyCardResultBeanList.add(platformPloyManagerActivityTrophyCardResultBean);
        return activityTrophyCardResultBeanList;
    }

}
