package cn.dordanor.yikao.adapter;

/**
 * Adapter of the sub-category strip of a cloud-classroom row. The rows draw that strip with a
 * TagAdapter (CloudClassroomAdapter1), so the row adapters keep a field of this type only.
 */
public class CloudClassroomColumnAdapter {
}
