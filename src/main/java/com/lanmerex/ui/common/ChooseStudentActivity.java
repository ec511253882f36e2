/*
 * Base screen for picking a student. A subclass's loadData fills the adapter. A tap returns
 * RESULT_OK with the tapped student's id under "studentId", which callers read back with
 * getStudentId. Leaving through iv_back finishes without setting a result.
 */
package com.lanmerex.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.adapter.ListAdapter;
import com.lanmerex.adapter.ViewHolder;
import com.lanmerex.base.BaseActivity;
import com.lanmerex.bean.Student;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of students; the picked student's id is the screen's result.
 */
public abstract class ChooseStudentActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Package-private so StudentListCallback can give it the loaded list.
     */
    ListAdapter<Student> adapter;
    private final List<Student> students = new ArrayList<Student>();

    public static String getStudentId(Intent data) {
        // Null data, as when the picker closes without a result, gives a null id.
        return data == null ? null : data.getStringExtra("studentId");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_choose_student);
    }

    @Override
    protected void initViews() {
        ListView listView = (ListView) findViewById(R.id.listView);
        // Rows show only the student name; the id is read from students by position in
        // onItemClick.
        adapter = new ListAdapter<Student>(this, R.layout.item_choose_name, students) {
            @Override
            public View bindView(int position, View convertView, ViewHolder holder) {
                ((TextView) holder.getView(R.id.tvName)).setText(data.get(position).getStudentName());
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id goes back under the same key that getStudentId reads.
        setResult(RESULT_OK, new Intent().putExtra("studentId", students.get(position).getStudentId()));
        finish();
    }
}
