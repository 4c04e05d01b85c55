package app.guide;

import androidx.fragment.app.Fragment;

/**
 * The category overlay over the guide: while it is MainActivity's current fragment, D-pad left
 * and a category click close it (MainActivity.closeCategoryFragment).
 */
public class CategoryFragment extends Fragment {
}
