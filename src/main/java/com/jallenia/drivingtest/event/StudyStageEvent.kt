package com.jallenia.drivingtest.event

import com.jallenia.drivingtest.repository.bean.StageEnum

/** Posted on EventBus when the user picks a study stage; the home tabs move to that subject. */
data class StudyStageEvent(val studyCarStageEnum: StageEnum)
