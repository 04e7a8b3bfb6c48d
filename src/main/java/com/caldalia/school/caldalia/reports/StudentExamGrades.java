/*
 * Holds one student's exam grade and grade points along with the student's name and ID, all as
 * strings with plain getters and setters; grade points are not parsed or checked here.
 */
package com.caldalia.school.caldalia.reports;

public class StudentExamGrades{
	private String ExamGrade;
	private String ExamGradePoints;
	private String StudentName;
	private String Student_ID;

	public String getStudent_ID(){
		return Student_ID;
	}

	public void setStudent_ID(String student_id){
		this.Student_ID = student_id;
	}


	public String getExamGrade(){
		return ExamGrade;
	}

	public void setExamGrade(String examGrade){
		this.ExamGrade = examGrade;
	}

	public String getExamGradePoints(){
		return ExamGradePoints;
	}

	public void setExamGradePoints(String examGradePoints){
		this.ExamGradePoints = examGradePoints;
	}

	public String getStudentName(){
		return StudentName;
	}

	public void setStudentName(String studentName){
		this.StudentName = studentName;
	}
}
