// Stand-in for the QNY pay SDK: the fields of a payment order.
package com.gznx.qny.pay;

public class PayRequest {
    public String AppNo;
    public String MerNo;
    public String Sign;
    public String SignType;
    public String Token;
}
