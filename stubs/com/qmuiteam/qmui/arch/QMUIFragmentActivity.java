// Stand-in for QMUI arch (com.qmuiteam:arch, com.qmuiteam.qmui.arch), which no registry here serves;
// the tree carries its R classes. The tree only names this Activity type (as a class key).
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public abstract class QMUIFragmentActivity extends FragmentActivity {
}
