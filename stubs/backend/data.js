// Local stand-in for the app's backend: the small plain data sets it serves
// (dictionaries, topics, scenes, starter questions, goods, bot partners).
'use strict';

const dictRows = (typeId, rows) => rows.map(([name, enName, remark], i) =>
  ({ id: typeId * 100 + i + 1, typeId, name, enName, value: String(i + 1), remark: remark || '', orderNum: i + 1, parentId: 0 }));

// remark of a voice type: "<voiceId>,<translation language>,<abbreviation>,<voice language>"
const dict = {
  voiceType: dictRows(1, [['英语男声', 'English male', 'English_Trustworthy_Man,英文,en,English'],
    ['英语女声', 'English female', 'Attractive_Girl,英文,en,English'],
    ['日语男声', 'Japanese male', 'Japanese_LoyalKnight,日文,ja,Japanese']]),
  topicType: dictRows(2, [['日常生活', 'Daily life'], ['旅行', 'Travel'], ['工作', 'Work'], ['校园', 'Campus'], ['美食', 'Food']]),
  interestType: dictRows(3, [['音乐', 'Music'], ['电影', 'Movies'], ['运动', 'Sports'], ['旅行', 'Travel'],
    ['阅读', 'Reading'], ['游戏', 'Games'], ['美食', 'Food'], ['科技', 'Tech'], ['摄影', 'Photography'], ['绘画', 'Painting'],
    ['宠物', 'Pets'], ['舞蹈', 'Dance']]),
  complainType: dictRows(4, [['垃圾广告', 'Spam'], ['辱骂攻击', 'Abuse'], ['色情低俗', 'Obscene'], ['欺诈', 'Fraud'], ['其他', 'Other']]),
};

// [topicType value, title, titleEn, description]
const topics = [
  ['1', '周末计划', 'Weekend plans', 'Talk about what you like to do on weekends.'],
  ['1', '我的早晨', 'My morning', 'Describe how your usual morning goes.'],
  ['2', '难忘的旅行', 'A trip to remember', 'Tell the story of a trip you enjoyed.'],
  ['2', '在机场', 'At the airport', 'Check-in, security and boarding.'],
  ['3', '第一份工作', 'My first job', 'What you did and what you learned.'],
  ['3', '开会', 'In a meeting', 'Share an idea and answer questions about it.'],
  ['4', '喜欢的课程', 'A favourite class', 'Which class you like and why.'],
  ['4', '社团活动', 'Clubs and activities', 'What you do after class.'],
  ['5', '家乡菜', 'Food from home', 'A dish from your home town and how it is made.'],
  ['5', '点外卖', 'Ordering takeaway', 'Choose, order and talk about a meal.'],
];

// [title, titleEn, description, voiceType value, languages]
const scenes = [
  ['咖啡店点单', 'Ordering coffee', 'You are at a café counter and I am the barista.', '2', ['en']],
  ['酒店入住', 'Hotel check-in', 'You arrive at a hotel and I am the receptionist.', '1', ['en']],
  ['求职面试', 'Job interview', 'I interview you for a job you want.', '1', ['en']],
  ['问路', 'Asking the way', 'You are lost in a new city and ask me for directions.', '2', ['en']],
  ['寿司店', 'At a sushi bar', 'You order at a sushi bar in Tokyo and I am the chef.', '3', ['ja']],
];

// starter questions per language abbreviation (rs = Russian, zh = Cantonese, as the app sends them)
const questions = {
  en: ['What did you do last weekend?', 'What is your favourite food, and why?', 'If you could visit any city, where would you go?'],
  es: ['¿Qué hiciste el fin de semana pasado?', '¿Cuál es tu comida favorita?', '¿Qué ciudad te gustaría visitar?'],
  fr: ["Qu'as-tu fait le week-end dernier ?", 'Quel est ton plat préféré ?', 'Quelle ville aimerais-tu visiter ?'],
  ja: ['先週末は何をしましたか？', '好きな食べ物は何ですか？', 'どこの町に行ってみたいですか？'],
  ko: ['지난 주말에 뭐 했어요?', '가장 좋아하는 음식이 뭐예요?', '어느 도시에 가 보고 싶어요?'],
  rs: ['Что вы делали в прошлые выходные?', 'Какая ваша любимая еда?', 'Какой город вы хотели бы посетить?'],
  zh: ['你上個週末做咗啲乜嘢？', '你最鍾意食乜嘢？', '你最想去邊個城市？'],
};

// VIP goods; type as the app reads vip.type: 0 day, 1 month, 2 year, other permanent
const goods = [
  { id: '1', title: '月度会员', name: 'Monthly', price: '25.00', originalPrice: '30.00', type: 1, days: 30 },
  { id: '2', title: '年度会员', name: 'Yearly', price: '198.00', originalPrice: '360.00', type: 2, days: 365 },
  { id: '3', title: '永久会员', name: 'Lifetime', price: '398.00', originalPrice: '598.00', type: 3, days: 0 },
];

// bot partners of the IM list: [nickName, gender, city, tags (interestType names), introduce]
const bots = [
  ['Emma', 2, 'London', ['音乐', '旅行'], 'Hi, I am Emma. I like music and travelling.'],
  ['Jack', 1, 'New York', ['运动', '电影'], 'I am Jack. Ask me about sports or films.'],
  ['Yuki', 2, 'Tokyo', ['美食', '阅读'], 'Yuki here. I love cooking and books.'],
  ['Leo', 1, 'Sydney', ['科技', '游戏'], 'I am Leo and I build small games.'],
];

module.exports = { dict, topics, scenes, questions, goods, bots };
