package app.guide;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;

/** The guide's grids' selection callback: leanback's listener under the guide's name. */
public abstract class ChildSelectListener extends OnChildViewHolderSelectedListener {
}
