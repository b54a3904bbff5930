package com.ellerix.commonbase.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ellerix.commonbase.domain.mq.PushWrapper;
import com.ellerix.commonbase.domain.response.PageQuery;
import com.ellerix.commonbase.wrapper.ObjectWrapper;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PayloadTest {

    @Test
    public void reportPayloadAsJson() {
        SendObject<Object> sendObject = new SendObject<>();
        SendObject<Object>.PayReport report = sendObject.new PayReport();
        report.setTradeNo("T001");
        report.setPayMoney("12.50");
        SendObject<Object>.PayInfo payInfo = sendObject.new PayInfo();
        payInfo.setPayType("WX");
        payInfo.setTradeNo("T001");
        report.setPayInfos(Arrays.asList(payInfo));
        sendObject.setType(SendObject.SendType.PAY_REPORT.getType());
        sendObject.setT(report);

        JSONObject json = JSON.parseObject(JSON.toJSONString(sendObject));
        assertEquals("PAY_REPORT", json.getString("type"));
        assertEquals("12.50", json.getJSONObject("t").getString("payMoney"));
        assertEquals("WX", json.getJSONObject("t").getJSONArray("payInfos").getJSONObject(0).getString("payType"));
    }

    @Test
    public void pushMessageRoundTrip() {
        PushWrapper<ObjectWrapper<String>> push = new PushWrapper<>();
        push.setPushType("order.enter");
        push.setParkId(12L);
        push.setContent(ObjectWrapper.instance("京A12345"));

        PushWrapper<ObjectWrapper<String>> back = JSON.parseObject(JSON.toJSONString(push),
                new TypeReference<PushWrapper<ObjectWrapper<String>>>() {});
        assertEquals("order.enter", back.getPushType());
        assertEquals(Long.valueOf(12L), back.getParkId());
        assertEquals("京A12345", back.getContent().getValue());
    }

    @Test
    public void pageQueryPaging() {
        PageQuery<String> first = new PageQuery<>();
        assertEquals(1, first.getCurrent());
        assertEquals(15, first.getSize());
        PageQuery<String> third = new PageQuery<>(3, 15);
        assertEquals(3, third.getCurrent());
        assertEquals("PageQuery(param=null, current=3, firstResult=30, size=15)", third.toString());
    }
}
