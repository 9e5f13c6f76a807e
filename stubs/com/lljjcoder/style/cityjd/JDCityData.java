// Stand-in for the CityPicker library (com.lljjcoder): the small area list the picker ships.
// Each line: province code and name, then "city code:city name=district code:district name,...".
package com.lljjcoder.style.cityjd;

final class JDCityData {

    static final String[] AREAS = {
            "110000:北京市|110100:北京市=110101:东城区,110102:西城区,110105:朝阳区,110108:海淀区",
            "310000:上海市|310100:上海市=310101:黄浦区,310104:徐汇区,310115:浦东新区",
            "440000:广东省|440100:广州市=440103:荔湾区,440104:越秀区,440106:天河区"
                    + "|440300:深圳市=440303:罗湖区,440304:福田区,440305:南山区",
            "330000:浙江省|330100:杭州市=330102:上城区,330105:拱墅区,330106:西湖区"
                    + "|330200:宁波市=330203:海曙区,330212:鄞州区",
            "510000:四川省|510100:成都市=510104:锦江区,510105:青羊区,510107:武侯区",
    };

    private JDCityData() {
    }
}
