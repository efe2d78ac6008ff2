// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

/** Settings the caller keeps and passes on to the view. */
public class DoodleParams {
    public boolean mIsFullScreen;
    public String mImagePath;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
    public boolean mOptimizeDrawing;
    public float mZoomerScale;
}
