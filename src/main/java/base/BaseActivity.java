package base;

import f.h_2;

/** The app's base activity. */
public class BaseActivity extends h_2 {
}
