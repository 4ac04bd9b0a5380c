package com.valsavik.launcher;

/**
 * IDs of XML resources, which hold default workspace and hotseat layouts keyed by grid size.
 * Values follow the resource build like the other R classes.
 */
public final class R$xml {
    public static final int agg_phone_hotseat = 2131165184;
    public static final int default_workspace_4x4 = 2131165185;
    public static final int default_workspace_5x4 = 2131165186;
    public static final int default_workspace_5x5 = 2131165187;
    public static final int default_workspace_5x6 = 2131165188;
    public static final int update_workspace = 2131165189;
}
