package com.ellerix.commonbase.constants;

import com.ellerix.commonbase.domain.SendObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CodeLookupTest {

    @Test
    public void retryIntervalByCount() {
        assertEquals(Integer.valueOf(30), NextFireTimeEnum.getInterval(3));
        assertEquals(Integer.valueOf(0), NextFireTimeEnum.getInterval(10));
    }

    @Test
    public void plateTypeName() {
        assertEquals("月卡车", PlateTypeEnum.getName(2));
        assertEquals("", PlateTypeEnum.getName(null));
    }

    @Test
    public void platformPayTypes() {
        assertEquals(PlatformPayType.GS_PAY, PlatformPayType.getByCode("GANSU_PAY"));
        assertNull(PlatformPayType.getByCode("GS_PAY"));
        assertEquals("WX-JSAPI", PlatformPayType.getTradeTypeWx("WX_ALI_PAY"));
        assertEquals("ALI-JSAPI", PlatformPayType.getTradeTypeAli("WX_ALI_PAY"));
        assertEquals("WX-MICRO", PlatformPayType.getTradeTypeScanWx("WX_ALI_PAY"));
        assertEquals("ALI-MICRO", PlatformPayType.getTradeTypeScanAli("WX_ALI_PAY"));
        assertEquals("CCB-QRCODE", PlatformPayType.getTradeTypeAli("CCB_PAY"));
        assertEquals(PayAisleEnum.CCB.getType(), PlatformPayType.getPayAisle("CCB_PAY"));
        assertEquals(Integer.valueOf(-1), PlatformPayType.getPayAisle("UNKNOWN"));
    }

    @Test
    public void enterWayName() {
        assertEquals("无牌车扫码入场", OrderCarInfoConstant.getName(OrderCarInfoConstant.ENTER_WAY_QR_CODE));
        assertNull(OrderCarInfoConstant.getName(9));
    }

    @Test
    public void sendTypeByType() {
        assertEquals(SendObject.SendType.ENTER_REPORT, SendObject.SendType.getByType("ENTER_REPORT"));
        assertNull(SendObject.SendType.getByType("enter_report"));
        assertNull(SendObject.SendType.getByType(null));
    }
}
