/*
 * Pairs a skill name with its selected state, both set by the constructor and writable afterwards.
 */
package com.telroren.models;

/**
 * 谱师接单技能
 */
public class PuMakerSkillItem {
    /**
     * 技能名称
     */
    public String content;

    /**
     * 选中状态
     */
    public boolean check;

    public PuMakerSkillItem(String content, boolean check) {
        this.content = content;
        this.check = check;
    }
}
