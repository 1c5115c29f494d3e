package cn.dordanor.yikao.adapter;

/**
 * The type of ColumnActivity's columndapter field, which is never given a value: the "my columns"
 * grid is filled by ColumnActivity.MAdapter instead, so nothing of it is used.
 */
public class ColumnAdapter {
}
