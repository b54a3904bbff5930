package com.ellerix.commonbase.constants;

/**
 * @description: 全局sql Constant
 */
public class SqlConstant {

  /**
   * Raw SQL fragment appended to a query, so a space must come before it when it is concatenated.
   */
  public static final String LIMIT_ONE = "limit 1";

}
