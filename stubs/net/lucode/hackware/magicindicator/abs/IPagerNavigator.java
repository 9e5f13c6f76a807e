// Stand-in for the MagicIndicator library (net.lucode.hackware): what a MagicIndicator shows and
// hands the pager's page events on to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
