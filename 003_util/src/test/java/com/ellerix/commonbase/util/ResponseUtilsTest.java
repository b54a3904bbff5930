package com.ellerix.commonbase.util;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ResponseUtilsTest {

    @Test
    public void successResponses() {
        ObjectResponse<String> empty = ResponseUtils.returnSuccessResponse();
        assertEquals("200", empty.getCode());
        assertEquals("成功", empty.getMsg());
        assertNull(empty.getData());
        ObjectResponse<String> withData = ResponseUtils.returnSuccessResponse("data");
        assertEquals("成功", withData.getMsg());
        assertEquals("data", withData.getData());
    }

    @Test
    public void errorMessageFromCodeTable() {
        assertEquals("请求资源不存在", ResponseUtils.returnErrorResponse("404").getMsg());
        assertEquals("原密码错误", ResponseUtils.returnErrorResponse("403.11").getMsg());
        assertNull(ResponseUtils.returnErrorResponse("999").getMsg());
        assertEquals("自定义", ResponseUtils.returnErrorResponse("1200", "自定义").getMsg());
    }

    @Test
    public void notError() {
        ResponseUtils.notError(ResponseUtils.returnSuccessResponse());
        assertThrows("2004", "车辆有未离场记录", ResponseUtils.returnErrorResponse("2004"));
        assertThrows("500", "服务器异常", null);
    }

    private static void assertThrows(String code, String msg, ObjectResponse response) {
        try {
            ResponseUtils.notError(response);
            fail("expected ResponseBodyException");
        } catch (ResponseBodyException e) {
            assertEquals(code, e.getCode());
            assertEquals(msg, e.getMessage());
        }
    }
}
