package com.ellerix.commonbase.util;

import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;

/**
 * @ClassName ResponseUtils
 * @Description 构造响应对象
 */
public class ResponseUtils {

    /**
     * 只返回状态码
     * @param <T>
     * @return
     */
    public static <T> ObjectResponse<T> returnSuccessResponse(){
        return new ObjectResponse<>("200", CodeConstantsEnum.getName("200"));
    }

    /**
     * 有返回值
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ObjectResponse<T> returnSuccessResponse(T data){
        // Null data yields the same response as the no-argument form, so callers never get a data
        // field explicitly set to null.
        if (data == null) {
            return new ObjectResponse<>("200", CodeConstantsEnum.getName("200"));
        }
        return new ObjectResponse<>("200", CodeConstantsEnum.getName("200"), data);
    }

    /**
     * 根据错误码返回异常对象
     * @param code
     * @return
     */
    public static ObjectResponse returnErrorResponse(String code){
        // The message is looked up from the code, so it is only as descriptive as CodeConstantsEnum
        // makes it.
        return new ObjectResponse(code, CodeConstantsEnum.getName(code));
    }

    /**
     * 异常对象
     * @param code
     * @param msg
     * @param data
     * @param <T>
     * @return
     */
    public static <T> ObjectResponse returnErrorResponse(String code, String msg, T data){
        return new ObjectResponse(code, msg, data);
    }

    /**
     * 不要data数据
     * @param code
     * @param msg
     * @return
     */
    public static ObjectResponse returnErrorResponse(String code, String msg){
        return new ObjectResponse(code, msg);
    }

    /**
     * 判断是否有异常并自处理
     * @param objectResponse
     */
    @SuppressWarnings("unchecked")
    public static void notError(ObjectResponse objectResponse){
        // A null response is treated as a failure and reported as code 500 with its registered
        // name.
        if(objectResponse == null){
            throw new ResponseBodyException("500", CodeConstantsEnum.getName("500"));
        }else if(!objectResponse.getCode().equals("200")){
            throw new ResponseBodyException(objectResponse.getCode(), objectResponse.getMsg());
        }
    }

}
