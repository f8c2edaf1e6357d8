/*
 * Loan record subtype that adds nothing, inheriting every MDRJLoan field and accessor.
 */
package com.lorsatec.mall.mdrj.model;

public class MDRJInsurance extends MDRJLoan{

}
