package com.dordevex.notes.easynotes.notepad.notebook;

public final class R {

    public static final class anim {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {

        public static final int ic_menu_icon = 0x7f0803e9;
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class layout {

        public static final int activity_select_country = 0x7f0d0027;
        public static final int item_all_event = 0x7f0d0107;
        public static final int list_item_event_view = 0x7f0d011b;
    }

    public static final class mipmap {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] primaryAttrs = {2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968996,
                2130968997, 2130968998, 2130968999, 2130969023, 2130969440, 2130969504, 2130969505, 2130969506,
                2130969507, 2130969508, 2130969520, 2130969521, 2130969522, 2130969523, 2130969537, 2130969538,
                2130969539, 2130969540, 2130969638, 2130969639, 2130969726, 2130969727, 2130969728, 2130969729,
                2130969730, 2130969744, 2130969748, 2130969749, 2130969750, 2130970122, 2130970123, 2130970124,
                2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970171,
                2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179,
                2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187,
                2130970188, 2130970189, 2130970190, 2130970191};
        public static final int[] secondaryAttrs = {2130968947, 2130969000, 2130969019, 2130969020, 2130969021, 2130969022,
                2130969149, 2130969229, 2130969445, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
                2130969535, 2130969536, 2130969615, 2130969723, 2130969812, 2130969813, 2130969814, 2130969815,
                2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051,
                2130970052, 2130970053, 2130970054, 2130970107, 2130970132, 2130970133, 2130970134, 2130970135,
                2130970136};
    }

    public static final class xml {
    }
}
