// Stand-in for the QNY jump SDK: the page a business jump opens.
package com.gznx.qny.jump.business;

public class BusinessRequest {
    public String IntentPage;
}
