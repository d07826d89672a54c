-- Question rows the local server (stubs/server) hands out; they are not part of the asset.
-- Rows with a city_id are the province questions of other/localQuestionBank, subject 9 rows the
-- three-forces test of questionBank/getThreeForceQuestions, and the rest corrections of asset rows that
-- questionBank/updateQuestionBank sends to clients that synced before they were published.

-- Province questions: 北京 (1), 上海 (9), 广东 (19).
INSERT INTO question_bank (qid, question_type, stem, an_one, an_two, an_three, an_four, right_key, analysis, skill, skill_gif, skill_voice, stem_voice, picturt_video_url, difficulty_star, error_rate, is_xingui, is_memory, subject, category_id, city_id) VALUES
(1901, 1, '驾驶机动车在北京市道路上行驶，应当遵守本市依法发布的机动车限行规定。', '正确', '错误', NULL, NULL, '1', '地方政府可以根据交通需要依法发布限行措施，驾驶人应当遵守。', NULL, NULL, NULL, NULL, NULL, 2, 0.07, 0, 0, 1, 0, 1),
(1902, 2, '在北京市区驾驶机动车遇到交通信号灯故障时，应当怎样通行？', '按照交通警察的指挥或者确认安全后通过', '加速通过', '停在路口等待修复', '鸣喇叭抢行', '1', '信号灯故障时，应服从交通警察指挥，没有指挥的确认安全后通过。', NULL, NULL, NULL, NULL, NULL, 3, 0.09, 0, 0, 1, 0, 1),
(4901, 1, '在北京市冬季遇到降雪天气驾驶机动车时，应当减速慢行，加大安全距离。', '正确', '错误', NULL, NULL, '1', '雪天路面湿滑，应减速并加大安全距离。', NULL, NULL, NULL, NULL, NULL, 2, 0.07, 0, 0, 4, 0, 1),
(1903, 1, '驾驶机动车在上海市高架道路上行驶，不得随意停车。', '正确', '错误', NULL, NULL, '1', '高架道路属于快速路，除故障等紧急情况外不得停车。', NULL, NULL, NULL, NULL, NULL, 1, 0.11, 0, 0, 1, 0, 9),
(1904, 2, '在上海市高架道路上遇到交通拥堵时，应当怎样做？', '依次排队通行', '占用应急车道', '倒车驶离', '在匝道口停车等待', '1', '拥堵时应依次排队，不得占用应急车道、倒车。', NULL, NULL, NULL, NULL, NULL, 2, 0.13, 0, 0, 1, 0, 9),
(4902, 1, '在上海梅雨季节驾驶机动车，应当注意路面湿滑，降低车速。', '正确', '错误', NULL, NULL, '1', '连续降雨使路面湿滑，应降低车速。', NULL, NULL, NULL, NULL, NULL, 3, 0.09, 0, 0, 4, 0, 9),
(1905, 1, '在广东省遇到台风天气时，应当尽量避免驾车出行。', '正确', '错误', NULL, NULL, '1', '台风天气风大雨急，容易发生事故，应尽量避免出行。', NULL, NULL, NULL, NULL, NULL, 3, 0.15, 0, 0, 1, 0, 19),
(1906, 2, '在广州市区道路遇到暴雨积水时，应当怎样做？', '观察水深，低速通过或者绕行', '高速冲过', '在水中熄火停车', '紧跟前车', '1', '应先判断水深，水浅低速通过，水深绕行。', NULL, NULL, NULL, NULL, NULL, 1, 0.17, 0, 0, 1, 0, 19),
(4903, 1, '在广东山区道路行车遇到浓雾时，应当开启雾灯并减速慢行。', '正确', '错误', NULL, NULL, '1', '浓雾中应开启雾灯、降低车速。', NULL, NULL, NULL, NULL, NULL, 1, 0.11, 0, 0, 4, 0, 19);

-- The three-forces test (三力测试).
INSERT INTO question_bank (qid, question_type, stem, an_one, an_two, an_three, an_four, right_key, analysis, skill, skill_gif, skill_voice, stem_voice, picturt_video_url, difficulty_star, error_rate, is_xingui, is_memory, subject, category_id, city_id) VALUES
(9001, 2, '驾驶中路口信号灯由绿灯变为黄灯，车辆已越过停止线时，应当怎样做？', '继续通过路口', '在路口内停车', '倒车退回', '鸣喇叭等待', '1', '已越过停止线的车辆可以继续通行。', '判断力：已过线继续走。', NULL, NULL, NULL, NULL, 2, 0.07, 0, 0, 9, 0, 0),
(9002, 2, '下列哪组数字与“3 7 1 9”完全相同？', '3 7 1 9', '3 1 7 9', '7 3 1 9', '3 7 9 1', '1', '逐位比对，只有第一组完全相同。', '记忆力：逐位核对。', NULL, NULL, NULL, NULL, 3, 0.09, 0, 0, 9, 0, 0),
(9003, 2, '数列2、4、8、16之后的数是多少？', '18', '24', '32', '20', '3', '每一项是前一项的2倍，16之后是32。', NULL, NULL, NULL, NULL, NULL, 1, 0.11, 0, 0, 9, 0, 0),
(9004, 2, '前车突然减速时，驾驶人最先应当做的是什么？', '抬起加速踏板准备制动', '鸣喇叭', '向左变道', '打开收音机', '1', '前车减速时，应先抬加速踏板，随时准备制动。', '反应力：先松油门。', NULL, NULL, NULL, NULL, 2, 0.13, 0, 0, 9, 0, 0),
(9005, 2, '“△○□△○”从左往右数，第四个图形是什么？', '△', '○', '□', '☆', '1', '第四个图形是△。', NULL, NULL, NULL, NULL, NULL, 3, 0.15, 0, 0, 9, 0, 0),
(9006, 2, '钟表指向3点整时，时针与分针的夹角是多少度？', '30度', '60度', '90度', '180度', '3', '3点整时针指向3，分针指向12，夹角90度。', NULL, NULL, NULL, NULL, NULL, 1, 0.17, 0, 0, 9, 0, 0),
(9007, 2, '发现行人突然从路边停放的车辆之间走出时，应当怎样做？', '减速并准备停车', '加速通过', '鸣喇叭后继续行驶', '变道超越', '1', '应立即减速，必要时停车避让。', NULL, NULL, NULL, NULL, NULL, 2, 0.19, 0, 0, 9, 0, 0),
(9008, 2, '车速越快，驾驶人的视野会怎样变化？', '越宽', '越窄', '不变', '先变宽后变窄', '2', '车速越快，视野越窄，注意力越集中于远方。', NULL, NULL, NULL, NULL, NULL, 3, 0.21, 0, 0, 9, 0, 0),
(9009, 2, '“左、右、左、右、左”之后应当是什么？', '左', '右', '上', '下', '2', '左右交替出现，下一个是右。', NULL, NULL, NULL, NULL, NULL, 1, 0.05, 0, 0, 9, 0, 0),
(9010, 2, '车速为每小时72公里时，在1秒反应时间内车辆行驶多少米？', '10米', '20米', '36米', '72米', '2', '每小时72公里等于每秒20米。', NULL, NULL, NULL, NULL, NULL, 2, 0.07, 0, 0, 9, 0, 0);

-- Corrections.
INSERT INTO question_bank (qid, question_type, stem, an_one, an_two, an_three, an_four, right_key, analysis, skill, skill_gif, skill_voice, stem_voice, picturt_video_url, difficulty_star, error_rate, is_xingui, is_memory, subject, category_id, city_id) VALUES
(1064, 1, '饮酒后驾驶机动车的，处暂扣6个月机动车驾驶证，并处1000元以上2000元以下罚款。', '正确', '错误', NULL, NULL, '1', '饮酒后驾驶机动车的，暂扣6个月驾驶证，并处1000元以上2000元以下罚款；因饮酒后驾驶被处罚，再次饮酒后驾驶的，处10日以下拘留，并吊销驾驶证。', NULL, NULL, NULL, NULL, NULL, 4, 0.45, 0, 0, 1, 0, 0),
(4036, 2, '行车中突然爆胎时，驾驶人正确的做法是什么？', '立即紧急制动', '紧握转向盘，松抬加速踏板，使车辆缓慢减速', '猛打转向盘', '迅速拉紧驻车制动', '2', '爆胎时车辆会向爆胎一侧跑偏。应双手紧握转向盘，保持直线行驶，松抬加速踏板，待车速降低后再轻踩制动，把车停到安全地点。', NULL, NULL, NULL, NULL, NULL, 4, 0.45, 1, 0, 4, 0, 0);
