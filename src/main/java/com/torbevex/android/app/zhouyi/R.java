package com.torbevex.android.app.zhouyi;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int info=0x7f020003;
        public static final int t1=0x7f020004;
    }
    public static final class id {
        public static final int img=0x7f050001;
        public static final int lable_index=0x7f050003;
        public static final int lable_name=0x7f050002;
        public static final int main_list=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int vlist=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
